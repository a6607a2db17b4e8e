/*
 * Hands out LandingTrackingEntitySerializer.INSTANCE through serializer() for landing tracking
 * data.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer serializer() {
        return LandingTrackingEntitySerializer.INSTANCE;
    }
}
