/*
 * Implements the informational fee lookup by forwarding the call to DaltaDorRepository and
 * returning the repository's ResultOf directly.
 */
package fr.ixvator.domains.p2pvehicle.usecases

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository

import javax.inject.Inject

class GetP2PVehicleInformationalFeesUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : GetP2PVehicleInformationalFeesUseCase {
    override suspend operator fun invoke() = repository.getInformationalFeeList()
}
