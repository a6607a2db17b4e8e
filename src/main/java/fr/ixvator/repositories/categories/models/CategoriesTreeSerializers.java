/*
 * Returns the shared ValuesSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.categories.models;

import kotlinx.serialization.KSerializer;

public final class CategoriesTreeSerializers {
    public final KSerializer serializer() {
        return ValuesSerializer.INSTANCE;
    }
}
