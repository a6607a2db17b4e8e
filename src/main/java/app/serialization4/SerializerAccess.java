package app.serialization4;

/**
 * Hands out the single shared NegotiationArgsSerializer instance; nothing new is built per call.
 */
public final class SerializerAccess {
    public final fg0.c_2 serializer() {
        return NegotiationArgsSerializer.INSTANCE;
    }
}
