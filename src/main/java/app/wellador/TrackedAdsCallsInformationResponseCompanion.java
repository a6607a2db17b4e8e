package app.wellaDor;

import fg0.KSerializer;

public final class TrackedAdsCallsInformationResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdsCallsInformationResponseSerializer.INSTANCE;
    }
}
