/*
 * Returns the shared VehicleTransferOtpSerializer instance as this KSerializer, the same object on
 * every call.
 */
package app.settings2;

import kotlinx.serialization.KSerializer;

public final class ThetaSettingsSerializers {


    public final KSerializer serializer() {
        return VehicleTransferOtpSerializer.INSTANCE;
    }
}
