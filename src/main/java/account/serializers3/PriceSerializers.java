/*
 * Supplies the shared PostalAddressSerializer instance as this holder's KSerializer.
 */
package account.serializers3;

public final class PriceSerializers {
    public final serialization.KSerializer serializer() {
        return PostalAddressSerializer.INSTANCE;
    }
}
