/*
 * serializer() returns the shared AdOptionsSubmitResponseSerializer instance; the holder keeps no
 * state.
 */
package adoptions.submit.serializers;

import kotlinx.serialization.KSerializer;

public final class MapSerializerHolder {

    public final KSerializer serializer() {
        return AdOptionsSubmitResponseSerializer.INSTANCE;
    }
}
