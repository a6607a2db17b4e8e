package app.wellaDor;

import fg0.KSerializer;

public final class TrackedAdDetailResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdDetailResponseSerializer.INSTANCE;
    }
}
