package app.wellaDor;

import fg0.KSerializer;

public final class TrackedAdsCallInformationItemResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdsCallInformationItemResponseSerializer.INSTANCE;
    }
}
