/*
 * Answers per-ad eligibility questions for peer-to-peer buying features by combining remote config
 * flags and category lists, the current user and two other use cases. A buyer offer requires a
 * non-company ad that is P2P eligible and not eligible to direct payment. The user and the pro
 * category list are read lazily once per instance, so later changes are not seen by that instance.
 */
package fr.ixvator.usecases.categories

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase
import fr.ixvator.usescases.dalbevia.iseligibletodirectpayment.IsEligibleToDirectPaymentUseCase
import javax.inject.Inject

class IsEligibleToP2PUseCase @Inject constructor(
    private val isEligibleToDirectPaymentUseCase: IsEligibleToDirectPaymentUseCase,
    private val daltaDorAdUseCase: DaltaDorAdUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val userRepository: UserRepository,
) {

    /**
     * Fetched on first access only, then reused for every later call.
     */
    private val user: User by lazy {
        userRepository.getUser()
    }

    private val eligibleCategoriesForPro by lazy {
        remoteConfigRepository.getStringListValue(RemoteConfig.BDCPS_DIRECT_PAYMENT_FOR_PRO_ENABLE_CATEGORIES)
    }

    fun isDirectPaymentEnableForPro(ad: Ad): Boolean {
        // Private sellers' ads pass without any config lookup.
        if (!ad.isCompanyAd) return true

        // Throws IllegalArgumentException when a company ad has no category id.
        val adCategoryId = requireNotNull(ad.category?.id)
        val isBDCPSOpenToPro = remoteConfigRepository.getBooleanValue(RemoteConfig.BDCPS_OPEN_DIRECT_PAYMENT_TO_PRO)
        val isCategoryEligible = eligibleCategoriesForPro.contains(adCategoryId)

        return isBDCPSOpenToPro && isCategoryEligible
    }

    fun isEligibleToP2P(ad: Ad): Boolean {
        // Throws IllegalArgumentException when the ad has no category id.
        val adCategoryId = requireNotNull(ad.category?.id)
        // Unlike the pro list, this category list is read from remote config on every call.
        val isAdCategoryEligible = remoteConfigRepository.getStringListValue(RemoteConfig.P2P_BUYER_OFFER_ELIGIBLE_CATEGORIES)
            .contains(adCategoryId)
        // Short-circuiting means the user is only loaded once the category is found eligible.
        return isAdCategoryEligible && user.isPart && ad.adType == OldAdType.OFFER && remoteConfigRepository.getBooleanValue(RemoteConfig.BUYER_OFFER_ENABLED)
    }

    fun isEligibleToBuyerOffer(ad: Ad) =
        !ad.isCompanyAd
            && isEligibleToP2P(ad)
            && !isEligibleToDirectPaymentUseCase(ad)

    fun isEligibleToP2PVehicle(ad: Ad) = daltaDorAdUseCase.hasVehicleSecuredPayment(ad)

}
