package app.search.serial;

import fg0.c_2;
import search.serialization.BoundingBoxSerializer;

public final class SearchCompanion {

    /**
     * Returns the shared BoundingBoxSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return BoundingBoxSerializer.instance;
    }
}
