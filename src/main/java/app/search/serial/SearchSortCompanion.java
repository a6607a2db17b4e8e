package app.search.serial;

import kotlinx.serialization.KSerializer;
import search.serialization.SearchCategoryPolymorphicSerializer;

/**
 * Returns the shared SearchCategoryPolymorphicSerializer singleton as this companion's kotlinx
 * serializer.
 */
public final class SearchSortCompanion {

    public final KSerializer serializer() {
        return SearchCategoryPolymorphicSerializer.INSTANCE;
    }
}
