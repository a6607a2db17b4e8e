package fr.ixvator.domains.kycbanner

import fr.ixvator.domains.kycbanner.repository.EscrowKycBannerRepository
import javax.inject.Inject

/**
 * Domain Usecase that sets the value if the Valid Kyc Banner has been shown
 *
 * @param repository The repository that provides the information about the last KYC status.
 */
class SetValidKycBannerShownUseCase @Inject constructor(
    private val repository: EscrowKycBannerRepository
) {
    /**
     * Stores that the Valid Kyc Banner has been shown in the repository.
     * @param shown [Boolean] to set as it has been shown or not.
     */
    suspend operator fun invoke(shown: Boolean) = repository.setKycValidBannerShown(shown)
}
