/*
 * Hands callers ShapeRequestSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.location;

import kotlinx.serialization.KSerializer;

public final class ShapeRequestSerializerAccessor {
    public final KSerializer serializer() {
        return ShapeRequestSerializer.INSTANCE;
    }
}
