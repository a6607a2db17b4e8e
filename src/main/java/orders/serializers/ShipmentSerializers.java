/*
 * Returns the shared ShipmentResponseSerializer instance, typed as fg0.c_2.
 */
package orders.serializers;

public final class ShipmentSerializers {
    public final fg0.c_2 serializer() {
        return ShipmentResponseSerializer.INSTANCE;
    }
}
