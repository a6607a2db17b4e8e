/*
 * Returns the shared TrackedAdsResponseSerializer singleton as this type's KSerializer.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class TrackedAdsResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdsResponseSerializer.INSTANCE;
    }
}
