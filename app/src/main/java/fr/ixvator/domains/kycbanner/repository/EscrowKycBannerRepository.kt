package fr.ixvator.domains.kycbanner.repository

import fr.ixvator.domains.kycbanner.model.BannerScreen
import fr.ixvator.domains.kycbanner.model.EscrowKycBanner
import fr.ixvator.domains.kycbanner.model.EscrowKycBannerError
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

/**
 * Repository to get the current KYC status of the Escrow and keeps the information temporarily.
 */
interface EscrowKycBannerRepository {
    /**
     * Delivers the current value for a kyc banner.
     *
     * @param screen Used to select which mode we should show the banner
     */
    suspend fun getKycBanner(screen: BannerScreen?): Flow<ResultOf<EscrowKycBanner?, EscrowKycBannerError>>

    /**
     * Sets the current value for a kyc banner.
     *
     * @param banner KYC status to be shared
     */
    fun setKycBanner(banner: EscrowKycBanner?)

    /**
     * Stores that the Pending Kyc Banner has been shown on the given screen in the repository.
     * @param screen The screen for which the banner has already been shown
     * @param shown [Boolean] to set as it has been shown or not.
     */
    suspend fun setKycPendingBannerShown(screen: BannerScreen, shown: Boolean)

    /**
     * Stores that the Valid Kyc Banner has been shown in the repository.
     * @param shown [Boolean] to set as it has been shown or not.
     */
    suspend fun setKycValidBannerShown(shown: Boolean)

    /**
     * Checks if the Pending Kyc Banner has been shown on the given screen.
     * @param screen The screen to check for the banner
     * @return [Boolean] to indicates that the banner has been shown
     */
    suspend fun isKycPendingBannerAlreadyShown(screen: BannerScreen): Boolean

    /**
     * Checks if the Valid Kyc Banner has been shown on the global screen
     * @return [Boolean] to indicates that the banner has been shown
     */
    suspend fun isKycValidBannerAlreadyShown(): Boolean
}
