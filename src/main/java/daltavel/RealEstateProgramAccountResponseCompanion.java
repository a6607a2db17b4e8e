/*
 * Supplies the one RealEstateProgramAccountResponseSerializer instance as a kotlinx.serialization
 * KSerializer.
 */
package daltavel;

import kotlinx.serialization.KSerializer;

public final class RealEstateProgramAccountResponseCompanion {

    public final KSerializer serializer() {
        return RealEstateProgramAccountResponseSerializer.INSTANCE;
    }
}
