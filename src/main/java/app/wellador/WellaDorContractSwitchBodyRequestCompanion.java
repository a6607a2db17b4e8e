/*
 * Returns the shared WellaDorContractSwitchBodyRequestSerializer singleton as the KSerializer for
 * this type.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class WellaDorContractSwitchBodyRequestCompanion {
    public final KSerializer serializer() {
        return WellaDorContractSwitchBodyRequestSerializer.INSTANCE;
    }
}
