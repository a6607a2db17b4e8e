package app.payloads;

import serialization.KSerializer;

public final class PayloadSerializers {

    public final KSerializer serializer() {
        return PredefinedMessageSerializer.INSTANCE;
    }
}
