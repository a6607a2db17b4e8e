/*
 * serializer() returns LandingPageEntitySerializer.INSTANCE, the serializer for the whole landing
 * page entity, imported from the entities package.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.landingpage.entities.LandingPageEntitySerializer;

public final class FooterSerializerProvider {

    public final KSerializer serializer() {
        return LandingPageEntitySerializer.INSTANCE;
    }
}
