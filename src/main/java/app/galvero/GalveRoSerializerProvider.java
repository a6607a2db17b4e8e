/*
 * Supplies the KSerializer for this type, returning the shared ContactEventQuerySerializer
 * instance on every call.
 */
package app.galvero;

import fr.ixvator.repositories.galvero.entities.ContactEventQuerySerializer;
import kotlinx.serialization.KSerializer;

public final class GalveRoSerializerProvider {
    public final KSerializer serializer() {
        return ContactEventQuerySerializer.INSTANCE;
    }
}
