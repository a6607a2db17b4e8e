/*
 * Returns NotificationSerializer.INSTANCE as the serializer, so every caller gets that same shared
 * instance.
 */
package app.chat2;

import fr.ixvator.libraries.messagingcore.NotificationSerializer;
import kotlinx.serialization.KSerializer;

public final class MessageCompanion {
    public final KSerializer serializer() {
        return NotificationSerializer.INSTANCE;
    }
}
