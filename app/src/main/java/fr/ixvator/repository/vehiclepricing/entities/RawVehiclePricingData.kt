/*
 * Deserializes the p2p_vehicle_pricing object and exposes its checksum and entity through
 * ChecksummedValue.
 */
package fr.ixvator.repository.vehiclepricing.entities

import app.appsdata.ChecksummedValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RawVehiclePricingData(
    @SerialName("p2p_vehicle_pricing")
    val vehiclePricingData: VehiclePricingData?,
) : ChecksummedValue<VehiclePricingEntity?> {
    /**
     * A null pricing object makes both checksum() and value() return null.
     */
    override fun checksum(): String? = vehiclePricingData?.checksum

    override fun value(): VehiclePricingEntity? = vehiclePricingData?.value
}
