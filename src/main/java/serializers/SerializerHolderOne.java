/*
 * serializer() returns the shared OptionPriceResponseSerializer.INSTANCE; the class holds no
 * state.
 */
package serializers;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderOne {
    public final KSerializer serializer() {
        return OptionPriceResponseSerializer.INSTANCE;
    }
}
