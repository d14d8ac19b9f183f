/*
 * Prefixes an ad unit id with UnityScar, so id 42 gives UnityScar42.
 */
package app.unity;

public final class UnityScarKey {
    public final String scarId;

    public UnityScarKey(String adUnitId) {
        this.scarId = "UnityScar" + adUnitId;
    }
}
