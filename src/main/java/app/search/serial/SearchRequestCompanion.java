package app.search.serial;

import fg0.c_2;
import fr.ixvator.core.search.CategorySerializer;

public final class SearchRequestCompanion {

    /**
     * Returns the shared CategorySerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return CategorySerializer.INSTANCE;
    }
}
