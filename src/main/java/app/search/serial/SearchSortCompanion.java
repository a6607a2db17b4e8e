package app.search.serial;

import fg0.c_2;
import search.serialization.SearchCategoryPolymorphicSerializer;

public final class SearchSortCompanion {

    /**
     * Returns the shared polymorphic category serializer instance, whatever the class name
     * suggests.
     */
    public final c_2 serializer() {
        return SearchCategoryPolymorphicSerializer.instance;
    }
}
