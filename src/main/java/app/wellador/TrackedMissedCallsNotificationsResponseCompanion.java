package app.wellaDor;

import fg0.KSerializer;

public final class TrackedMissedCallsNotificationsResponseCompanion {
    public final KSerializer serializer() {
        return TrackedMissedCallsNotificationsResponseSerializer.INSTANCE;
    }
}
