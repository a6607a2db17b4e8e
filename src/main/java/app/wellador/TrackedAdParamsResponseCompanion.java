package app.wellaDor;

import fg0.KSerializer;

public final class TrackedAdParamsResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdParamsResponseSerializer.INSTANCE;
    }
}
