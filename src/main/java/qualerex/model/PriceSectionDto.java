/*
 * Hands out ShippingOptionsResultSerializer's shared instance as this type's kotlinx serializer.
 */
package qualerex.model;

import kotlinx.serialization.KSerializer;

public final class PriceSectionDto {


    public final KSerializer serializer() {
        return ShippingOptionsResultSerializer.INSTANCE;
    }
}
