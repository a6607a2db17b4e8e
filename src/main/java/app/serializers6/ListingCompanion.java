/*
 * Returns the CategoryResponseSerializer singleton, typed as a KSerializer, from serializer().
 */
package app.serializers6;

import kotlinx.serialization.KSerializer;

public final class ListingCompanion {
    public final KSerializer serializer() {
        return CategoryResponseSerializer.INSTANCE;
    }
}
