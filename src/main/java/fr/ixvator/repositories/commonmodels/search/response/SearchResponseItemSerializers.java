/*
 * Returns the shared ColorSerializer instance as a kotlinx.serialization KSerializer on each call.
 */
package fr.ixvator.repositories.commonmodels.search.response;

import kotlinx.serialization.KSerializer;

public final class SearchResponseItemSerializers {
    public final KSerializer serializer() {
        return ColorSerializer.INSTANCE;
    }
}
