/*
 * Returns the single RawCategoriesSerializer instance as a KSerializer on every serializer() call.
 */
package app.serializers6;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.categories.models.RawCategoriesSerializer;

public final class CategoryCompanion {
    public final KSerializer serializer() {
        return RawCategoriesSerializer.INSTANCE;
    }
}
