/*
 * Returns the shared TrackedAdsCallInformationItemResponseSerializer singleton as the KSerializer
 * for this item type.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class TrackedAdsCallInformationItemResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdsCallInformationItemResponseSerializer.INSTANCE;
    }
}
