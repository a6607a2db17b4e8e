/*
 * Returns the shared RightsSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.categories.models;

import kotlinx.serialization.KSerializer;

public final class CategoriesGroupSerializers {
    public final KSerializer serializer() {
        return RightsSerializer.INSTANCE;
    }
}
