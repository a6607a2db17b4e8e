package app.search.serial;

import fg0.c_2;

public final class VisibilityCompanion {

    /**
     * Returns a shared singleton serializer; the name of the class does not match the type it
     * serializes.
     */
    public final c_2 serializer() {
        return AdTypeSerializer.INSTANCE;
    }
}
