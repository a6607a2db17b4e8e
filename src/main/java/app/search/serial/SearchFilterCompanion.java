/*
 * Returns the shared CategoryFiltersSerializer singleton as this companion's kotlinx serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;
import fr.ixvator.core.search.CategoryFiltersSerializer;

public final class SearchFilterCompanion {

    public final KSerializer serializer() {
        return CategoryFiltersSerializer.INSTANCE;
    }
}
