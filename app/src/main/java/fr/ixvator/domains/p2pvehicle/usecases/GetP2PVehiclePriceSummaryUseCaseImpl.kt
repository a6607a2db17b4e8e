/*
 * Implements the price summary lookup by passing the ad id to DaltaDorRepository.getPriceSummary
 * and returning that result directly.
 */
package fr.ixvator.domains.p2pvehicle.usecases

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository

import javax.inject.Inject

class GetP2PVehiclePriceSummaryUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : GetP2PVehiclePriceSummaryUseCase {
    override suspend operator fun invoke(adId: String) =
        repository.getPriceSummary(adId)
}
