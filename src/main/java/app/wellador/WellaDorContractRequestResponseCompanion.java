package app.wellaDor;

import fg0.KSerializer;

public final class WellaDorContractRequestResponseCompanion {
    public final KSerializer serializer() {
        return WellaDorContractRequestResponseSerializer.INSTANCE;
    }
}
