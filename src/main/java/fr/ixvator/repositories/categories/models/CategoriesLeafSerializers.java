/*
 * Returns the shared AllRightsSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.categories.models;

import kotlinx.serialization.KSerializer;

public final class CategoriesLeafSerializers {
    public final KSerializer serializer() {
        return AllRightsSerializer.INSTANCE;
    }
}
