/*
 * Returns FindLabelContinuation.INSTANCE as this provider's KSerializer and does nothing else.
 */
package serializers.pelrotix;

import kotlinx.serialization.KSerializer;

public final class EntitySerializerProvider {
    public final KSerializer serializer() {
        return FindLabelContinuation.INSTANCE;
    }
}
