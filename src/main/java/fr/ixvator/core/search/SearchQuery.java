/*
 * Exposes the shared OwnerSerializer singleton as this class's kotlinx serializer.
 */
package fr.ixvator.core.search;

import kotlinx.serialization.KSerializer;

public final class SearchQuery {
    public final KSerializer serializer() {
        return OwnerSerializer.INSTANCE;
    }
}
