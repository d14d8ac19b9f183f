// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: one key's value, read as a type.
// No key has a value here, so each reads as the static default of its type.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    FirebaseRemoteConfigValue() {
    }

    public long asLong() {
        return 0L;
    }

    public boolean asBoolean() {
        return false;
    }
}
