/*
 * Returns the shared WellaDorContractBodyRequestSerializer singleton as the KSerializer for this
 * type.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class WellaDorContractBodyRequestCompanion {
    public final KSerializer serializer() {
        return WellaDorContractBodyRequestSerializer.INSTANCE;
    }
}
