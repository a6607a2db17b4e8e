/*
 * Returns the shared WellaDorContractRequestResponseSerializer singleton as the KSerializer for
 * this type.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class WellaDorContractRequestResponseCompanion {
    public final KSerializer serializer() {
        return WellaDorContractRequestResponseSerializer.INSTANCE;
    }
}
