/*
 * Reads an ad id and its context from saved state, logs the search once at creation, and publishes
 * the ad as a Success in state. When saved state already carries the ad, the state is built at
 * once; otherwise a coroutine is launched in viewModelScope with this view model passed in.
 */
package app.singlead

import app.outcome.Outcome.Success
import app.room.tracker.CoroutineLauncher
import app.coroutines6.MultiSuspendLambda
import app.search.AdSearchTracker
import app.adview.AdInteractor
import androidx.lifecycle.O_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.p2pcore.models.AdBundleInfo

class SingleAdViewModel(
    savedStateHandle: SavedStateHandle,
    searchTracker: AdSearchTracker,
    val interactor: AdInteractor
) : ViewModel() {

    /**
     * Missing extras fall back to an empty id and position 0, so neither field is ever null.
     */
    val adId: String = savedStateHandle["EXTRA_AD_ID"] ?: ""
    val position: Int = savedStateHandle["EXTRA_POSITION"] ?: 0

    val adBundleInfo: AdBundleInfo? = savedStateHandle["EXTRA_AD_BUNDLE_INFO"]
    /**
     * An absent source becomes AdSource.UNKNOWN, while the other context extras simply stay null.
     */
    val adSource: AdSource = savedStateHandle["EXTRA_AD_SOURCE"] ?: AdSource.UNKNOWN
    val adReferrerInfo: AdReferrerInfo? = savedStateHandle["EXTRA_AD_REFERRER_INFO"]
    val searchRequestModel: SearchRequestModel? = savedStateHandle["EXTRA_SEARCH_REQUEST_MODEL"]

    val state: O_2<Any> = O_2()

    init {
        // Runs once per view-model instance, before any state is published.
        searchTracker.trackSearch(adSource, searchRequestModel)

        savedStateHandle.get<Ad>("EXTRA_AD").let { ad ->
            if (ad == null) {
                // No ad passed in the saved state
                CoroutineLauncher.launch(viewModelScope, MultiSuspendLambda(20, null, this))
            } else {
                val newState = SingleAdState(
                    ad = ad,
                    adSource = adSource,
                    position = position,
                    adReferrerInfo = adReferrerInfo,
                    searchRequestModel = searchRequestModel,
                    adBundleInfo = adBundleInfo
                )
                // The state takes the defaulted fields, so position is 0 when no position extra
                // was passed.
                state.l(Success(newState))
            }
        }
    }

}
