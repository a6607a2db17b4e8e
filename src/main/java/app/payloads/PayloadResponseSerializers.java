package app.payloads;

import serialization.KSerializer;

public final class PayloadResponseSerializers {

    public final KSerializer serializer() {
        return PredefinedMessagesResponseSerializer.INSTANCE;
    }
}
