/*
 * Reads SortOrder's cached serializer delegate and casts its value to KSerializer on every call.
 */
package serializers.pelrotix;

import fr.ixvator.repositories.pelrotix.entities.SortOrder;

import kotlinx.serialization.KSerializer;

public final class SortOrderSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) SortOrder.$cachedSerializer$delegate.getValue();
    }
}
