/*
 * Returns the shared ItemResponseSerializer instance, typed as fg0.c_2.
 */
package orders.serializers;

public final class ItemSerializers {
    public final fg0.c_2 serializer() {
        return ItemResponseSerializer.INSTANCE;
    }
}
