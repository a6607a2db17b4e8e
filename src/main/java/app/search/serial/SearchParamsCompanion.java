/*
 * Returns the shared SearchRequestSerializer singleton as this companion's kotlinx serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;
import fr.ixvator.core.search.SearchRequestSerializer;

public final class SearchParamsCompanion {

    public final KSerializer serializer() {
        return SearchRequestSerializer.INSTANCE;
    }
}
