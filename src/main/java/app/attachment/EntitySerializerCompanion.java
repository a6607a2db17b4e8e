/*
 * Each serializer() call returns the shared AttachmentResponseSerializer instance as this type's
 * KSerializer.
 */
package app.attachment;

import kotlinx.serialization.KSerializer;

public final class EntitySerializerCompanion {

    public final KSerializer serializer() {
        KSerializer result = AttachmentResponseSerializer.INSTANCE;
        return result;
    }
}
