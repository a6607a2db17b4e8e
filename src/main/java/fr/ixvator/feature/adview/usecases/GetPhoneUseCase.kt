/*
 * Decides whether a phone request must go through login first, and fetches the seller's number for
 * an ad. The decision combines the user's login state, whether the ad is a company ad, and two
 * remote-config values read at call time. Fetching the number is delegated to the ad repository.
 */
package fr.ixvator.feature.adview.usecases

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.ad.AdRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Retrieves the number of the seller.
 */
class GetPhoneUseCase @Inject constructor(
    private val adRepository: AdRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val user: User
) {

    private companion object {
        const val ALL_CATEGORIES_FORCE_PHONE_CLICK = "*"
        const val CATEGORIES_SEPARATOR_FORCE_PHONE_CLICK = ","
    }

    /**
     * Read from remote config on each access and never cached, so config changes apply to the next
     * check.
     */
    private val isLoggedPhoneClickEnabled: Boolean
        get() = remoteConfigRepository.getBooleanValue(RemoteConfig.LOGGED_PHONE_CLICK)

    private fun isLoggedPhoneClickAuthorizedCategory(id: String): Boolean {
        val authorizedCategories = remoteConfigRepository.getStringValue(RemoteConfig.LOGGED_PHONE_CLICK_AUTHORIZED_CATEGORIES)
        // A "*" anywhere in the string authorizes every category. Otherwise the id must exactly
        // match an item after a comma split, without trimming, so "10, 20" matches "10" but not
        // "20".
        return authorizedCategories.contains(ALL_CATEGORIES_FORCE_PHONE_CLICK) || authorizedCategories.split(CATEGORIES_SEPARATOR_FORCE_PHONE_CLICK).contains(id)
    }

    fun shouldRedirectToLoginFirst(ad: Ad): Boolean {
        // All four conditions must hold. Because of short-circuit order, the category is read only
        // when the earlier checks pass, and at that point a null category throws.
        return !user.isLogged() && !ad.isCompanyAd && isLoggedPhoneClickEnabled && isLoggedPhoneClickAuthorizedCategory(ad.category!!.id)
    }

    /**
     * Performs no login check itself.
     */
    fun getPhoneNumber(ad: Ad): Single<String> = adRepository.getPhoneNumberForAdId(ad.id)
}
