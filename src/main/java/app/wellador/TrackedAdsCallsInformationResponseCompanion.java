/*
 * Returns the shared TrackedAdsCallsInformationResponseSerializer singleton as the KSerializer for
 * this type.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class TrackedAdsCallsInformationResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdsCallsInformationResponseSerializer.INSTANCE;
    }
}
