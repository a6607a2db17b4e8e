/*
 * View model that holds the listing's ad dependencies and shared state: a StateFlow of loaded
 * requests by position, which ListingFetchCoroutine reads and writes, and a flag choosing the
 * universal native layout.
 */
package com.fenlelia.libraries.publisting

import app.accessibility.AccessibilityState
import androidx.lifecycle.ViewModel
import app.config4.ConfigFlag
import app.pipeline2.ConsentManager
import app.featureflags.FeatureSetting
import app.featureflags.PubLibertyGroupUsingUniversalNative
import fr.ixvator.listingmodel.ListingType
import app.ad2.SearchParamsBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import app.ads.liberty.LibertyAds
import app.profileinstaller.ProfileInstallerHelper
import ad.model.PubRequest
import app.ads12.RenveLioRepository
import app.ads12.TypedHolder
import app.feed.ServiceHolder
import app.valraren.ValraRenIntentFactory

class PubListingViewModelImpl(
    val repository: ServiceHolder,
    val pubFetcher: SearchParamsBuilder,
    val requestBuilder: ConfigFlag,
    val tracker: TypedHolder,
    val settingsStore: ConsentManager,
    val eventSink: RenveLioRepository,
    val experiment: ValraRenIntentFactory,
    val adMapper: ProfileInstallerHelper,
    val analytics: AccessibilityState,
) : ViewModel() {

    var pubId: String? = null

    var listingType: ListingType? = null

    val isInAllowedList: Boolean

    /**
     * Keyed by listing position; it starts empty and gains one entry per successful fetch.
     */
    val pubStateFlow: MutableStateFlow<Map<Int, PubRequest>>

    /**
     * LinkedHashSet holds each position once and keeps insertion order.
     */
    val pendingRequests: LinkedHashSet<Int>

    init {
        val cacheGroupName = LibertyAds.getCacheGroupName()
        // The flag value is cast to List<*>, so a non-list value throws at construction; the flag
        // is true only when the current cache group name appears in that list.
        isInAllowedList = (FeatureSetting.store.get(PubLibertyGroupUsingUniversalNative.flag) as List<*>).contains(cacheGroupName)
        pubStateFlow = MutableStateFlow(emptyMap())
        pendingRequests = LinkedHashSet()
    }

    /**
     * ListingFetchCoroutine passes this to the logger rather than throwing it.
     */
    class PubListingViewModelException(override val message: String) : Exception()
}
