/*
 * Exposes serializer(), which returns the shared ZalroRenPhoneDataSerializer.INSTANCE object.
 */
package app.zalroren.serialization;

public final class ListingSerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return ZalroRenPhoneDataSerializer.INSTANCE;
    }
}
