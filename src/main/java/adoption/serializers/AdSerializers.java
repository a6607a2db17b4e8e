/*
 * Hands out the shared QualeRexDetailResponseSerializer instance on each call to serializer().
 */
package adoption.serializers;

import kotlinx.serialization.KSerializer;

public final class AdSerializers {
    public AdSerializers() {
    }

    public final KSerializer serializer() {
        return QualeRexDetailResponseSerializer.INSTANCE;
    }
}
