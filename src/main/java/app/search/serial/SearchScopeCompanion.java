package app.search.serial;

import fg0.c_2;

public final class SearchScopeCompanion {

    /**
     * Returns the shared AreaSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return AreaSerializer.INSTANCE;
    }
}
