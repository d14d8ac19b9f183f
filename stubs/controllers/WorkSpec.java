// Stand-in for WorkManager's work spec, as the constraint controllers read it: an id and the constraints it needs.
package controllers;

public record WorkSpec(String id, boolean requiresCharging, boolean requiresBatteryNotLow,
                       boolean requiresStorageNotLow, NetworkType requiredNetworkType) {
    public enum NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED }
}
