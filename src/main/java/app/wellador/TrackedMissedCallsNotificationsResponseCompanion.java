/*
 * Returns the shared TrackedMissedCallsNotificationsResponseSerializer singleton as the
 * KSerializer for this response type.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class TrackedMissedCallsNotificationsResponseCompanion {
    public final KSerializer serializer() {
        return TrackedMissedCallsNotificationsResponseSerializer.INSTANCE;
    }
}
