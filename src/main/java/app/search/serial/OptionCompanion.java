/*
 * Returns the shared SearchLocationSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class OptionCompanion {

    public final KSerializer serializer() {
        return SearchLocationSerializer.INSTANCE;
    }
}
