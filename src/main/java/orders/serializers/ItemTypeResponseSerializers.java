/*
 * Reads ItemTypeResponse's cached serializer delegate on each call and casts the value to
 * KSerializer.
 */
package orders.serializers;

import fr.ixvator.repositories.orders.entities.ItemTypeResponse;

public final class ItemTypeResponseSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ItemTypeResponse.$cachedSerializer$delegate.getValue();
    }
}
