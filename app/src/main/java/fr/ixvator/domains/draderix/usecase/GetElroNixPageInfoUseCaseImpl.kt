/*
 * Fetches contest page data for a purchase by delegating directly to DradeRixRepository.
 */
package fr.ixvator.domains.draderix.usecase

import fr.ixvator.domains.draderix.repository.DradeRixRepository
import javax.inject.Inject

/**
 * Returns data required to contest an incident.
 */
class GetElroNixPageInfoUseCaseImpl @Inject constructor(
    private val repository: DradeRixRepository,
) : GetElroNixPageInfoUseCase {
    /**
     * Failures are not mapped, so any Throwable from the repository passes through unchanged.
     */
    override suspend operator fun invoke(purchaseId: String) =
        repository.getElroNixPageInfo(purchaseId)
}
