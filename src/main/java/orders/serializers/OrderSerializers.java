/*
 * Returns the shared OrderResponseSerializer instance, typed as fg0.c_2.
 */
package orders.serializers;

public final class OrderSerializers {
    public final fg0.c_2 serializer() {
        return OrderResponseSerializer.INSTANCE;
    }
}
