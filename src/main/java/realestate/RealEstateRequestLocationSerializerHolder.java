/*
 * Returns the shared RealEstateRequestLocationSerializer singleton on every call.
 */
package realestate;

import kotlinx.serialization.KSerializer;

public final class RealEstateRequestLocationSerializerHolder {

    public final KSerializer serializer() {
        return RealEstateRequestLocationSerializer.INSTANCE;
    }
}
