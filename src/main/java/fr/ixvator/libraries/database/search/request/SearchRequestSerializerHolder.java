/*
 * Returns the shared RangeSerializer.INSTANCE from its single serializer method.
 */
package fr.ixvator.libraries.database.search.request;

import kotlinx.serialization.KSerializer;

public final class SearchRequestSerializerHolder {
    public final KSerializer serializer() {
        return RangeSerializer.INSTANCE;
    }
}
