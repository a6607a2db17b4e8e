package app.wellaDor;

import fg0.KSerializer;

public final class TrackedAdsResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdsResponseSerializer.INSTANCE;
    }
}
