// Stand-in for Firebase Remote Config (not served here): the fetch interval setting.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long interval) { minimumFetchIntervalInSeconds = interval; }

    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static class Builder {
        private long interval = 43200L;

        public long getMinimumFetchIntervalInSeconds() { return interval; }
        /**
         * Takes negative seconds too, while the real builder throws IllegalArgumentException for
         * them.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { interval = seconds; return this; }
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(interval); }
    }
}
