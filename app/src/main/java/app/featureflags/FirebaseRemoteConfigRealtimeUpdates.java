/*
 * Named flag with one shared instance; it overrides neither equals nor hashCode, so it keeps
 * whatever FeatureFlag2 defines.
 */
package app.featureflags;

public final class FirebaseRemoteConfigRealtimeUpdates extends FeatureFlag2 {

    public static final FirebaseRemoteConfigRealtimeUpdates instance = new FirebaseRemoteConfigRealtimeUpdates(
        "firebase_remote_config_realtime_updates",
        "Firebase RemoteConfig real-time updates"
    );

    public FirebaseRemoteConfigRealtimeUpdates(String name, String description) {
        super(name, description);
    }
}
