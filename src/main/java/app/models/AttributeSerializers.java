/*
 * Returns AdsIdListSerializer.INSTANCE as a raw KSerializer, building nothing per call.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class AttributeSerializers {
    public final KSerializer serializer() {
        return AdsIdListSerializer.INSTANCE;
    }
}
