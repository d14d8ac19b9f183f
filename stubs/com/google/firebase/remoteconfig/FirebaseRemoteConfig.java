// Stand-in for Firebase Remote Config. There is no config server: a fetch fails, and the app sets
// no defaults, so every key answers the static default of its type (0, false).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The settings only tune fetching, which never reaches a server here. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetching needs the config server, which is not reachable here. */
    public Task<Void> fetch() {
        return Tasks.forException(new IOException("Remote config server not reachable"));
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().continueWith(task -> {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return false;
        });
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }
}
