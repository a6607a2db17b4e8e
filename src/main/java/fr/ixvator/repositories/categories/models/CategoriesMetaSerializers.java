/*
 * Returns the shared CategoriesSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.categories.models;

import kotlinx.serialization.KSerializer;

public final class CategoriesMetaSerializers {
    public final KSerializer serializer() {
        return CategoriesSerializer.INSTANCE;
    }
}
