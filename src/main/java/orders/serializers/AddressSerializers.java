/*
 * Returns the shared AddressResponseSerializer instance, typed as fg0.c_2.
 */
package orders.serializers;

public final class AddressSerializers {
    public final fg0.c_2 serializer() {
        return AddressResponseSerializer.INSTANCE;
    }
}
