/*
 * Declares one call per tracked moment: app launch, login, search, ad view and ad deposit.
 */
package fr.ixvator.usecases.weborama

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.pubtracker.datalayer.AdDepositTrackingData
import java.util.Calendar

/** Sends the app's Weborama tracking events; WeboramaUseCaseImpl does it. */
interface WeboramaUseCase {

    fun trackAppLaunch()

    fun trackLogin()

    fun trackSearch(searchRequestModel: SearchRequestModel)

    fun trackAd(ad: Ad, searchRequestModel: SearchRequestModel?, pageType: String, action: Pair<String, String>?)

    /**
     * This overload takes check-in and check-out Calendars instead of a search request, and either
     * one may be null.
     */
    fun trackAd(ad: Ad, checkIn: Calendar?, checkOut: Calendar?, pageType: String, action: Pair<String, String>?)

    fun trackDeposit(adDepositTrackingData: AdDepositTrackingData)
}
