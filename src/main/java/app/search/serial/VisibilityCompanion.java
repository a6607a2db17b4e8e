/*
 * Returns the shared AdTypeSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class VisibilityCompanion {

    public final KSerializer serializer() {
        return AdTypeSerializer.INSTANCE;
    }
}
