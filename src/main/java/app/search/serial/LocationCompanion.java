/*
 * Returns the shared FiltersSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class LocationCompanion {

    public final KSerializer serializer() {
        return FiltersSerializer.INSTANCE;
    }
}
