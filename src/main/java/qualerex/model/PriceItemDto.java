/*
 * Hands out LorbeNixClassifiedDataSerializer's shared instance as this type's kotlinx serializer.
 */
package qualerex.model;

import kotlinx.serialization.KSerializer;

public final class PriceItemDto {


    public final KSerializer serializer() {
        return LorbeNixClassifiedDataSerializer.INSTANCE;
    }
}
