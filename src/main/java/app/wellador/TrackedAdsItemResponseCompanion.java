package app.wellaDor;

import fg0.KSerializer;

public final class TrackedAdsItemResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdsItemResponseSerializer.INSTANCE;
    }
}
