/*
 * serializer() returns AdViewCarrouselEntitySerializer.INSTANCE, imported from the landing page
 * entities package, for ad view carousel entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.landingpage.entities.AdViewCarrouselEntitySerializer;

public final class LandingPageSerializerProvider {

    public final KSerializer serializer() {
        return AdViewCarrouselEntitySerializer.INSTANCE;
    }
}
