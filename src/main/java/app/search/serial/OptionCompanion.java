package app.search.serial;

import fg0.c_2;

public final class OptionCompanion {

    /**
     * Returns the shared SearchLocationSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return SearchLocationSerializer.INSTANCE;
    }
}
