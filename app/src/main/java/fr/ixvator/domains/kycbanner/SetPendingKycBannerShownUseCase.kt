package fr.ixvator.domains.kycbanner

import fr.ixvator.domains.kycbanner.model.BannerScreen
import fr.ixvator.domains.kycbanner.repository.EscrowKycBannerRepository
import javax.inject.Inject

/**
 * Domain Usecase that sets the value if the Pending Kyc Banner has been shown
 *
 * @param repository The repository that provides the information about the last KYC status.
 */
class SetPendingKycBannerShownUseCase @Inject constructor(
    private val repository: EscrowKycBannerRepository
) {
    /**
     * Stores that the Pending Kyc Banner has been shown on the given screen in the repository.
     * @param screen The screen for which the banner has already been shown
     * @param shown [Boolean] to set as it has been shown or not.
     */
    suspend operator fun invoke(screen: BannerScreen, shown: Boolean) = repository.setKycPendingBannerShown(screen, shown)
}
