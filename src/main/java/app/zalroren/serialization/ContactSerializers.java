/*
 * Exposes serializer(), which returns the shared ZalroRenNetworkResponseSerializer.INSTANCE
 * object.
 */
package app.zalroren.serialization;

public final class ContactSerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return ZalroRenNetworkResponseSerializer.INSTANCE;
    }
}
