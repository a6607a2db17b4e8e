/*
 * Supplies the KSerializer for this type, which is the DynamicFiltersSerializer singleton.
 */
package app.search3;

import kotlinx.serialization.KSerializer;

public final class SearchSerializers {
    public final KSerializer serializer() {
        return DynamicFiltersSerializer.INSTANCE;
    }
}
