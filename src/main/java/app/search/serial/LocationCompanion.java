package app.search.serial;

import fg0.c_2;

public final class LocationCompanion {

    /**
     * Returns the shared FiltersSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return FiltersSerializer.INSTANCE;
    }
}
