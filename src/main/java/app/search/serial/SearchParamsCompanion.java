package app.search.serial;

import fg0.c_2;
import fr.ixvator.core.search.SearchRequestSerializer;

public final class SearchParamsCompanion {

    /**
     * Returns the shared SearchRequestSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return SearchRequestSerializer.INSTANCE;
    }
}
