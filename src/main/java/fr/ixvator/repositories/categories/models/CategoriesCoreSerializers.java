/*
 * Returns the shared CategoryBaseSerializer instance as a kotlinx.serialization KSerializer on
 * each call.
 */
package fr.ixvator.repositories.categories.models;

import kotlinx.serialization.KSerializer;

public final class CategoriesCoreSerializers {
    public final KSerializer serializer() {
        return CategoryBaseSerializer.INSTANCE;
    }
}
