// Stand-in for Firebase Crashlytics' component that holds the native (NDK) component once it is available.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public class CrashlyticsComponent {
    public final AtomicReference<NativeComponentInfo> nativeComponent = new AtomicReference<>();
}
