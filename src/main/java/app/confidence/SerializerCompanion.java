package app.confidence;

/**
 * Returns the serializer singleton.
 */
public final class SerializerCompanion {
    public final fg0.c_2 serializer() {
        return ApplyInstanceSerializer.INSTANCE;
    }
}
