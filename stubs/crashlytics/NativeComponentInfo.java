// Stand-in for Firebase Crashlytics' native (NDK) component handle.
package crashlytics;

public class NativeComponentInfo {
}
