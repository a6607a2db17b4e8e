/*
 * Returns the shared TrackedAdsItemResponseSerializer singleton as this type's KSerializer.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class TrackedAdsItemResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdsItemResponseSerializer.INSTANCE;
    }
}
