/*
 * Returns the shared RgbValueSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.commonmodels.search.response;

import kotlinx.serialization.KSerializer;

public final class SearchResponsePageSerializers {
    public final KSerializer serializer() {
        return RgbValueSerializer.INSTANCE;
    }
}
