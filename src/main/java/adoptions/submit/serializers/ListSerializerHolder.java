/*
 * serializer() returns the shared AdOptionsSubmitRequestSerializer instance; the holder keeps no
 * state.
 */
package adoptions.submit.serializers;

import kotlinx.serialization.KSerializer;

public final class ListSerializerHolder {

    public final KSerializer serializer() {
        return AdOptionsSubmitRequestSerializer.INSTANCE;
    }
}
