/*
 * serializer() returns the shared AdOptionsSubmitAdRequestSerializer instance; the holder keeps no
 * state.
 */
package adoptions.submit.serializers;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {

    public final KSerializer serializer() {
        return AdOptionsSubmitAdRequestSerializer.INSTANCE;
    }
}
