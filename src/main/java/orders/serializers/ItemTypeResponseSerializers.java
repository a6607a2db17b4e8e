package orders.serializers;

import fr.ixvator.repositories.orders.entities.ItemTypeResponse;

/**
 * Hands out the item type serializer held by the entity's lazy delegate.
 */
public final class ItemTypeResponseSerializers {
    public final fg0.c_2 serializer() {
        // The delegate keeps the serializer, so every call returns the same one.
        return (fg0.c_2) ItemTypeResponse.$cachedSerializer$delegate.getValue();
    }
}
