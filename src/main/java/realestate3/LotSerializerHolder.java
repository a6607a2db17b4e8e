/*
 * Supplies the LotHolderGeneratedSerializer singleton as this type's KSerializer.
 */
package realestate3;

import kotlinx.serialization.KSerializer;

public final class LotSerializerHolder {
    public final KSerializer serializer() {
        return LotHolderGeneratedSerializer.INSTANCE;
    }
}
