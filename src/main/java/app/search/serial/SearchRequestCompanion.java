/*
 * Returns the shared CategorySerializer singleton as this companion's kotlinx serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;
import fr.ixvator.core.search.CategorySerializer;

public final class SearchRequestCompanion {

    public final KSerializer serializer() {
        return CategorySerializer.INSTANCE;
    }
}
