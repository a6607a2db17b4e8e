/*
 * Supplies the LotListGeneratedSerializer singleton as this type's KSerializer.
 */
package realestate3;

import kotlinx.serialization.KSerializer;

public final class LotListSerializer {
    public final KSerializer serializer() {
        return LotListGeneratedSerializer.INSTANCE;
    }
}
