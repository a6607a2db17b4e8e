/*
 * Obtains the SellerType serializer from that type's cached serializer delegate and casts the
 * result to KSerializer.
 */
package obvomex.serializers;

import fr.ixvator.repositories.p2pbundlerepository.entities.SellerType;

import kotlinx.serialization.KSerializer;

public final class SellerTypeSerializerProvider {

    public final KSerializer serializer() {
        return (KSerializer) SellerType.$cachedSerializer$delegate.getValue();
    }
}
