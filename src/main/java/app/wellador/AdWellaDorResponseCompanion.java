package app.wellaDor;

import fg0.KSerializer;

public final class AdWellaDorResponseCompanion {
    public final KSerializer serializer() {
        return AdWellaDorResponseSerializer.INSTANCE;
    }
}
