/*
 * Returns the shared OneStep2faChangeBodySerializer singleton as the KSerializer.
 */
package ralnera.models;

import kotlinx.serialization.KSerializer;

public final class NotificationCompanion {
    public final KSerializer serializer() {
        return OneStep2faChangeBodySerializer.INSTANCE;
    }
}
