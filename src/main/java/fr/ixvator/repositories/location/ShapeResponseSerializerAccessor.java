/*
 * Hands callers ShapeResponseSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.location;

import kotlinx.serialization.KSerializer;

public final class ShapeResponseSerializerAccessor {
    public final KSerializer serializer() {
        return ShapeResponseSerializer.INSTANCE;
    }
}
