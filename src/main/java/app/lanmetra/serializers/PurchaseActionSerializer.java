/*
 * Returns PurchaseAction's serializer by reading the value of its cached serializer delegate and
 * casting it to KSerializer.
 */
package app.lanmetra.serializers;

import fr.ixvator.repositories.lanmetra.entities.PurchaseAction;

import kotlinx.serialization.KSerializer;

public final class PurchaseActionSerializer {
    public final KSerializer serializer() {
        return (KSerializer) PurchaseAction.$cachedSerializer$delegate.getValue();
    }
}
