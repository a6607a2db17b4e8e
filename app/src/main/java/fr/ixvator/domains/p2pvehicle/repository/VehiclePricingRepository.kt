package fr.ixvator.domains.p2pvehicle.repository

import fr.ixvator.domains.p2pvehicle.model.VehiclePricing

/**
 * Unlike the agreement repository, this returns the standard Result, so failures carry a Throwable
 * rather than a P2PVehicleError.
 */
interface VehiclePricingRepository {
    /**
     * Get the warranty configuration
     *
     * @return [Result<VehiclePricing>] the instance of [VehiclePricing] object containing all warranties' data.
     */
    suspend fun get(): Result<VehiclePricing>
}
