/*
 * Supplies the LotStatusGeneratedSerializer singleton as this type's KSerializer.
 */
package realestate3;

import kotlinx.serialization.KSerializer;

public final class LotStatusSerializer {
    public final KSerializer serializer() {
        return LotStatusGeneratedSerializer.INSTANCE;
    }
}
