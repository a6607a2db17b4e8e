/*
 * Supplies the LotDetailGeneratedSerializer singleton as this type's KSerializer.
 */
package realestate3;

import kotlinx.serialization.KSerializer;

public final class LotDetailSerializer {
    public final KSerializer serializer() {
        return LotDetailGeneratedSerializer.INSTANCE;
    }
}
