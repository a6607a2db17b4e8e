/*
 * serializer() returns the shared OrderOptionResponseSerializer.INSTANCE; the class holds no
 * state.
 */
package serializers;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderThree {
    public final KSerializer serializer() {
        return OrderOptionResponseSerializer.INSTANCE;
    }
}
