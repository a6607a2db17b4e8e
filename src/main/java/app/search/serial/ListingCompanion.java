/*
 * Returns the shared KeywordFilterSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class ListingCompanion {

    public final KSerializer serializer() {
        return KeywordFilterSerializer.INSTANCE;
    }
}
