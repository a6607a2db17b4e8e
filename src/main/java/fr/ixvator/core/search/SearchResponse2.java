/*
 * Exposes the shared SearchCategorySerializer singleton as this class's kotlinx serializer.
 */
package fr.ixvator.core.search;

import kotlinx.serialization.KSerializer;

public final class SearchResponse2 {
    public final KSerializer serializer() {
        return SearchCategorySerializer.INSTANCE;
    }
}
