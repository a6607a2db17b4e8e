/*
 * Returns PurchaseItemType's serializer by reading the value of its cached serializer delegate and
 * casting it to KSerializer.
 */
package app.lanmetra.serializers;

import fr.ixvator.repositories.lanmetra.entities.PurchaseItemType;

import kotlinx.serialization.KSerializer;

public final class PurchaseItemTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) PurchaseItemType.$cachedSerializer$delegate.getValue();
    }
}
