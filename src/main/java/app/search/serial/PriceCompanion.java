package app.search.serial;

import fg0.c_2;

public final class PriceCompanion {

    /**
     * Returns the shared LocationSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return LocationSerializer.INSTANCE;
    }
}
