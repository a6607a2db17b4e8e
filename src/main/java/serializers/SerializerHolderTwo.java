/*
 * serializer() returns the shared OrderOptionRequestSerializer.INSTANCE; the class holds no state.
 */
package serializers;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderTwo {
    public final KSerializer serializer() {
        return OrderOptionRequestSerializer.INSTANCE;
    }
}
