/*
 * Returns the shared AreaSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class SearchScopeCompanion {

    public final KSerializer serializer() {
        return AreaSerializer.INSTANCE;
    }
}
