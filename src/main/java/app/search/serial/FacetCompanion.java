/*
 * Returns the shared SearchLocationAreaSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class FacetCompanion {

    public final KSerializer serializer() {
        return SearchLocationAreaSerializer.INSTANCE;
    }
}
