/*
 * Hands out VehicleHistoryReportSerializer's shared instance as this type's kotlinx serializer.
 */
package qualerex.model;

import kotlinx.serialization.KSerializer;

public final class ContainerDto {


    public final KSerializer serializer() {
        return VehicleHistoryReportSerializer.INSTANCE;
    }
}
