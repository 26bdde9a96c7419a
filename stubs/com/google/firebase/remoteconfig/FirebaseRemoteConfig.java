// Small replacement for Firebase Remote Config (not served here): it keeps the defaults it is given
// and answers typed reads from them; there is no server, so a fetch fails.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    /**
     * Works without FirebaseApp being initialized, while the real getInstance throws
     * IllegalStateException when no default app exists.
     */
    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IllegalStateException("Remote Config has no server to fetch from"));
    }

    public synchronized String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }

    public synchronized boolean getBoolean(String key) {
        Object value = defaults.get(key);
        // Only "true", in any case, reads as true here, while the real SDK also takes values such
        // as "1", "yes" and "on".
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getString(key));
    }

    public synchronized long getLong(String key) {
        Object value = defaults.get(key);
        if (value instanceof Number) return ((Number) value).longValue();
        try { return Long.parseLong(getString(key)); } catch (NumberFormatException e) { return 0L; }
    }
}
