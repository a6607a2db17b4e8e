/*
 * Exposes the INSTANCE of the market competitor response serializer through serializer().
 */
package app.dashboard.serializers2;

import kotlinx.serialization.KSerializer;

public final class EntitySerializers {

    public final KSerializer serializer() {
        return BeldeVikAdsMarketCompetitorResponseSerializer.INSTANCE;
    }
}
