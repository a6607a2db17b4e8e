/*
 * Exposes serializer(), which returns the shared SenderDataSerializer.INSTANCE object.
 */
package app.zalroren.serialization;

public final class ProfileSerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return SenderDataSerializer.INSTANCE;
    }
}
