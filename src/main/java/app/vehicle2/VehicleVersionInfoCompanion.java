/*
 * serializer() returns the shared VehicleVersionInfoRequestSerializer.INSTANCE each time.
 */
package app.vehicle2;

import kotlinx.serialization.KSerializer;

public final class VehicleVersionInfoCompanion {
    public final KSerializer serializer() {
        return VehicleVersionInfoRequestSerializer.INSTANCE;
    }
}
