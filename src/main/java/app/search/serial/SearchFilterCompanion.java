package app.search.serial;

import fg0.c_2;
import fr.ixvator.core.search.CategoryFiltersSerializer;

public final class SearchFilterCompanion {

    /**
     * Returns the shared CategoryFiltersSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return CategoryFiltersSerializer.INSTANCE;
    }
}
