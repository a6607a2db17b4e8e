/*
 * Obtains the BundleItemType serializer from that type's cached serializer delegate and casts the
 * result to KSerializer.
 */
package obvomex.serializers;

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType;

import kotlinx.serialization.KSerializer;

public final class BundleItemTypeSerializerProvider {

    public final KSerializer serializer() {
        return (KSerializer) BundleItemType.$cachedSerializer$delegate.getValue();
    }
}
