package app.search.serial;

import fg0.c_2;

public final class FacetCompanion {

    /**
     * Returns the shared SearchLocationAreaSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return SearchLocationAreaSerializer.INSTANCE;
    }
}
