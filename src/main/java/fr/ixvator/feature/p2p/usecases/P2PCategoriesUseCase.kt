/*
 * Decides from an ad's category, the user, remote config and stored preferences whether buyer
 * offers or direct payment apply. It also counts how often the buyer-offer onboarding has been
 * shown. isBuyerOfferEnabled requires isDirectPaymentEnabled to be false, so the two can't both be
 * true for one ad. shouldDiplayBuyerOfferOnBoarding reads the stored count, and
 * updateOnBoardingDisplayCount raises it under the same preferences key.
 */
package fr.ixvator.feature.p2p.usecases

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepository

import javax.inject.Inject

class P2PCategoriesUseCase @Inject constructor(private val categoriesRepository: P2PCategoriesRepository,
                                               private val fileRepository: FileRepository,
                                               private val remoteConfigRepository: RemoteConfigRepository,
                                               private val user: User) {

    /**
     * Every condition must hold, and && short-circuits, so remote config is read only when all
     * earlier checks pass.
     */
    fun isBuyerOfferEnabled(ad: Ad): Boolean {
        return isDirectPaymentEnabled(ad).not()
                && categoriesRepository.getBuyerOfferEligibleCategories()
                .contains(ad.category?.id)
                && user.isPart
                && ad.isCompanyAd.not()
                && ad.adType == OldAdType.OFFER
                && remoteConfigRepository.getBooleanValue(RemoteConfig.BUYER_OFFER_ENABLED)
    }

    /**
     * A null category id never equals the constant, and a missing preference counts as false.
     */
    fun isDirectPaymentEnabled(ad: Ad): Boolean {
        return ad.category?.id == CATEGORY_DIRECT_PAYMENT_ELIGIBLE
                && fileRepository.getBoolInSharedPreferences("direct_payment", false)
    }

    /**
     * With a stored count of 4 this returns true; after the next update the count is 5 and it
     * returns false.
     */
    fun shouldDiplayBuyerOfferOnBoarding(): Boolean {
        return user.isPart && fileRepository.getIntegerInSharedPreferences(
                BUYER_OFFER_ON_BOARDING_DISPLAY_COUNT_KEY, 0
        ) < MAX_BUYER_OFFER_ON_BOARDING_DISPLAY_COUNT
    }

    fun updateOnBoardingDisplayCount() {
        // A missing value reads as 0, so the first update stores 1.
        val buyerOfferOnBoardingDisplayCount: Int = fileRepository.getIntegerInSharedPreferences(
                BUYER_OFFER_ON_BOARDING_DISPLAY_COUNT_KEY, 0
        )
        fileRepository.storeInSharedPreferences(BUYER_OFFER_ON_BOARDING_DISPLAY_COUNT_KEY, buyerOfferOnBoardingDisplayCount + 1)
    }

    private companion object {
        const val BUYER_OFFER_ON_BOARDING_DISPLAY_COUNT_KEY = "BUYER_OFFER_ON_BOARDING_DISPLAY_COUNT"
        const val MAX_BUYER_OFFER_ON_BOARDING_DISPLAY_COUNT = 5
    }
}
