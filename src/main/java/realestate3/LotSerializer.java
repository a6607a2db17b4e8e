/*
 * Supplies the LotGeneratedSerializer singleton as this type's KSerializer.
 */
package realestate3;

import kotlinx.serialization.KSerializer;

public final class LotSerializer {
    public final KSerializer serializer() {
        return LotGeneratedSerializer.INSTANCE;
    }
}
