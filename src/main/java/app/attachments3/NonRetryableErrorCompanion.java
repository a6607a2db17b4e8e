/*
 * Returns the shared NewMessageSerializer instance as the KSerializer.
 */
package app.attachments3;

import kotlinx.serialization.KSerializer;

public final class NonRetryableErrorCompanion {
    public final KSerializer serializer() {
        return NewMessageSerializer.INSTANCE;
    }
}
