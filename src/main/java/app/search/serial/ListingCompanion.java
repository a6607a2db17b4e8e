package app.search.serial;

import fg0.c_2;

public final class ListingCompanion {

    /**
     * Returns the shared KeywordFilterSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return KeywordFilterSerializer.INSTANCE;
    }
}
