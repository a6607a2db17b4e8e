/*
 * serializer hands back the shared DorsaVexPartnerAvailabilityResponseSerializer instance on every
 * call.
 */
package dorsavex;

import app.serialization.TypeSerializer;

public final class DorsaVexPartnerAvailabilityResponseSerializerHolder {
    public final TypeSerializer serializer() {
        return DorsaVexPartnerAvailabilityResponseSerializer.INSTANCE;
    }
}
