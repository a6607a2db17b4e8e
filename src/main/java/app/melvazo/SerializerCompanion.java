package app.melvazo;

/**
 * Hands out the shared CompanionSerializer and never makes a new one.
 */
public final class SerializerCompanion {

    public final fg0.c_2 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
