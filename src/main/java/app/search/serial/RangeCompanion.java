/*
 * Returns the shared LocationFilterSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class RangeCompanion {

    public final KSerializer serializer() {
        return LocationFilterSerializer.INSTANCE;
    }
}
