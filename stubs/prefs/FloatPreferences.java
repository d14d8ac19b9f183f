// Stand-in for Unity Ads' R8 string outline used for SCAR keys: joins a prefix and an id.
package prefs;

public final class FloatPreferences {
    private FloatPreferences() {
    }

    public static String combine(String prefix, String id) {
        return prefix + id;
    }
}
