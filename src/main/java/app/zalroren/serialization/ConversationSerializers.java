/*
 * Exposes serializer(), which returns the shared RealEstateSenderDataSerializer.INSTANCE object.
 */
package app.zalroren.serialization;

public final class ConversationSerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return RealEstateSenderDataSerializer.INSTANCE;
    }
}
