/*
 * Hands out AdLocationSerializer's shared instance as this type's kotlinx serializer.
 */
package qualerex.model;

import kotlinx.serialization.KSerializer;

public final class PriceDto {


    public final KSerializer serializer() {
        return AdLocationSerializer.INSTANCE;
    }
}
