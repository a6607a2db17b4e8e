/*
 * Returns the shared BoundingBoxSerializer singleton as this companion's kotlinx serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;
import search.serialization.BoundingBoxSerializer;

public final class SearchCompanion {

    public final KSerializer serializer() {
        return BoundingBoxSerializer.INSTANCE;
    }
}
