package app.wellaDor;

import fg0.KSerializer;

public final class WellaDorContractBodyRequestCompanion {
    public final KSerializer serializer() {
        return WellaDorContractBodyRequestSerializer.INSTANCE;
    }
}
