/*
 * Returns the shared AdTypesSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class CriterionCompanion {

    public final KSerializer serializer() {
        return AdTypesSerializer.INSTANCE;
    }
}
