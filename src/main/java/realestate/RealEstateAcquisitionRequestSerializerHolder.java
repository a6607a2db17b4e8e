/*
 * Returns the shared RealEstateAcquisitionRequestSerializer singleton on every call.
 */
package realestate;

import kotlinx.serialization.KSerializer;

public final class RealEstateAcquisitionRequestSerializerHolder {

    public final KSerializer serializer() {
        return RealEstateAcquisitionRequestSerializer.INSTANCE;
    }
}
