package app.search.serial;

import fg0.c_2;

public final class CriterionCompanion {

    /**
     * Returns the shared AdTypesSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return AdTypesSerializer.INSTANCE;
    }
}
