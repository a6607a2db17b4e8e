/*
 * Hands out NegotiationArgsSerializer.INSTANCE, typed as a raw KSerializer, on each call.
 */
package app.serialization4;

public final class SerializerAccess {
    public final kotlinx.serialization.KSerializer serializer() {
        return NegotiationArgsSerializer.INSTANCE;
    }
}
