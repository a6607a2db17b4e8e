package app.user.serializer;

import serialization.KSerializer;

public final class Companion {

    public final KSerializer serializer() {
        return UserSerializer.INSTANCE;
    }
}
