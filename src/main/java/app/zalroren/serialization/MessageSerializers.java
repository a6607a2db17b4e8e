/*
 * Exposes serializer(), which returns the shared MessageDataSerializer.INSTANCE object.
 */
package app.zalroren.serialization;

public final class MessageSerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return MessageDataSerializer.INSTANCE;
    }
}
