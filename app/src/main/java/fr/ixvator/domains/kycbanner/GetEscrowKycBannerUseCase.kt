package fr.ixvator.domains.kycbanner

import fr.ixvator.domains.kycbanner.model.BannerScreen
import fr.ixvator.domains.kycbanner.repository.EscrowKycBannerRepository
import javax.inject.Inject

/**
 * Domain Usecase that delivers the current value for a kyc banner.
 *
 * @param escrowKycBannerRepository The repository that provides the KYC banner with the current status.
 */
class GetEscrowKycBannerUseCase @Inject constructor(
    private val escrowKycBannerRepository: EscrowKycBannerRepository
) {
    /**
     * Delivers the current value for a kyc banner.
     *
     * @param screen The screen on which the banner should be shown.
     */
    suspend operator fun invoke(screen: BannerScreen? = null) = escrowKycBannerRepository.getKycBanner(screen)
}
