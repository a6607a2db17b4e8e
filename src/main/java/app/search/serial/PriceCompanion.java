/*
 * Returns the shared LocationSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class PriceCompanion {

    public final KSerializer serializer() {
        return LocationSerializer.INSTANCE;
    }
}
