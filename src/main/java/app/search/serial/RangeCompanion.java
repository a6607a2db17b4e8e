package app.search.serial;

import fg0.c_2;

public final class RangeCompanion {

    /**
     * Returns the shared LocationFilterSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return LocationFilterSerializer.INSTANCE;
    }
}
