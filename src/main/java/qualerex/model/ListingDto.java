/*
 * Hands out LorbeNixImageSerializer's shared instance as this type's kotlinx serializer.
 */
package qualerex.model;

import kotlinx.serialization.KSerializer;

public final class ListingDto {


    public final KSerializer serializer() {
        return LorbeNixImageSerializer.INSTANCE;
    }
}
