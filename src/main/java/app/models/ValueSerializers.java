/*
 * Returns SearchResponseSerializer.INSTANCE as a raw KSerializer, building nothing per call.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ValueSerializers {
    public final KSerializer serializer() {
        return SearchResponseSerializer.INSTANCE;
    }
}
