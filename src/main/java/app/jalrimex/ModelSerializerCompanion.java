package app.jalrimex;

import fg0.c_2;

/**
 * Hands out the shared ModelSerializer and never makes a new one.
 */
public final class ModelSerializerCompanion {

    public final c_2 serializer() {
        return ModelSerializer.INSTANCE;
    }

}
