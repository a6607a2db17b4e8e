/*
 * Supplies the LotResponseGeneratedSerializer singleton as this type's KSerializer.
 */
package realestate3;

import kotlinx.serialization.KSerializer;

public final class LotResponseSerializer {
    public final KSerializer serializer() {
        return LotResponseGeneratedSerializer.INSTANCE;
    }
}
