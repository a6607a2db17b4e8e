/*
 * Returns the shared SubcategorySerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.categories.models;

import kotlinx.serialization.KSerializer;

public final class CategoriesItemSerializers {
    public final KSerializer serializer() {
        return SubcategorySerializer.INSTANCE;
    }
}
