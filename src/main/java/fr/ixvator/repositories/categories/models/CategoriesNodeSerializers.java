/*
 * Returns the shared AllAdTypesSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.categories.models;

import kotlinx.serialization.KSerializer;

public final class CategoriesNodeSerializers {
    public final KSerializer serializer() {
        return AllAdTypesSerializer.INSTANCE;
    }
}
