package app.unity;

import prefs.FloatPreferences;

/**
 * Key built once in the constructor from a fixed prefix and the ad unit id.
 */
public final class UnityScarKey {
    public final String scarId;

    public UnityScarKey(String adUnitId) {
        this.scarId = FloatPreferences.combine("UnityScar", adUnitId);
    }
}
