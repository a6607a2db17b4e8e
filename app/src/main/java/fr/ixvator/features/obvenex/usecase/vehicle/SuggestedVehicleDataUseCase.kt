/*
 * Declares a suspend operation that updates vehicle criteria from string pairs.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

interface SuggestedVehicleDataUseCase {

    suspend fun updateVehicleCriteria(suggestedVehicleCriteria: Map<String, String>)
}
