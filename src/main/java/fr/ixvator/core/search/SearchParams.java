/*
 * Exposes the shared SearchCategoriesSerializer singleton as this class's kotlinx serializer.
 */
package fr.ixvator.core.search;

import kotlinx.serialization.KSerializer;

public final class SearchParams {
    public final KSerializer serializer() {
        return SearchCategoriesSerializer.INSTANCE;
    }
}
