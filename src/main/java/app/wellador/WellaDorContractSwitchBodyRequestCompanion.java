package app.wellaDor;

import fg0.KSerializer;

public final class WellaDorContractSwitchBodyRequestCompanion {
    public final KSerializer serializer() {
        return WellaDorContractSwitchBodyRequestSerializer.INSTANCE;
    }
}
