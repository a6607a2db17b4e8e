package app.attachments3;

import serialization.KSerializer;

public final class RetryableErrorCompanion {
    public final KSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
