/*
 * Returns the shared AttachmentSerializer instance as the KSerializer.
 */
package app.attachments3;

import kotlinx.serialization.KSerializer;

public final class RetryableErrorCompanion {
    public final KSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
