package fr.ixvator.domains.kycbanner

import fr.ixvator.domains.kycbanner.model.EscrowKycBanner
import fr.ixvator.domains.kycbanner.repository.EscrowKycBannerRepository
import javax.inject.Inject

/**
 * Domain Usecase that sets the current value for a kyc banner.
 *
 * @param escrowKycBannerRepository The repository that provides the KYC banner with the current status.
 */
class SetEscrowKycBannerUseCase @Inject constructor(
    private val escrowKycBannerRepository: EscrowKycBannerRepository
) {
    /**
     * Sets the current value for a kyc banner.
     *
     * @param banner KYC status to be shared
     */
    operator fun invoke(banner: EscrowKycBanner) {
        // The use case's parameter is non-null while the repository accepts null, so clearing the
        // banner is only possible by calling the repository directly.
        escrowKycBannerRepository.setKycBanner(banner)
    }
}
