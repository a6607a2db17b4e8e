/*
 * Drives the ad suggestions widget: it loads suggestions once when it is created and exposes the
 * result as a Success or Error state. User actions on the widget become ActionEvent values that
 * the view observes for navigation. The click handlers for the ad and "show more" call the tracker
 * before they post their event. The fetch subscription lives in a CompositeDisposable that is
 * cleared in onCleared, and Factory builds the instance from injected dependencies.
 */
package fr.ixvator.discovery.widgets.adsuggestions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.discovery.entities.DiscoveryAdUIModel
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.discovery.tracking.DiscoveryTracker
import fr.ixvator.logger.LBCLogger
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

internal class AdSuggestionsViewModel(
    private val adSuggestionsUseCase: AdSuggestionsUseCase,
    private val discoveryTracker: DiscoveryTracker
) : ViewModel() {
    /**
     * Holds the fetch subscription so onCleared can dispose it and stop callbacks once the
     * ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    private val _adSuggestionsStateLiveData = MutableLiveData<AdSuggestionState>()
    val adSuggestionsStateLiveData: LiveData<AdSuggestionState>
        get() = _adSuggestionsStateLiveData

    /**
     * Navigation requests use their own stream, separate from the widget state, so a state update
     * never carries an action and an action never replaces the state.
     */
    private val _actionEventLiveData = SingleLiveEvent<ActionEvent>()
    val actionEventLiveData: LiveData<ActionEvent>
        get() = _actionEventLiveData

    /**
     * The fetch starts at construction, so the state LiveData fills without any call from the
     * view, and nothing in this class fetches again later.
     */
    init {
        fetchAdSuggestions()
    }

    private fun fetchAdSuggestions() {
        disposables.add(
            adSuggestionsUseCase.getAdSuggestions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn(mainThread) is what allows setting value directly here, since
                    // LiveData.setValue must run on the main thread; the limit travels with the
                    // data so the view knows how many suggestions to show.
                    _adSuggestionsStateLiveData.value = AdSuggestionState.Success(it, AD_SUGGESTION_LIMIT)
                }, {
                    LBCLogger.getLBCLogger().e(it, "Could not load ad suggestions")
                    // Error carries no cause, so the view can only show a generic failure state.
                    _adSuggestionsStateLiveData.value = AdSuggestionState.Error
                })
        )
    }

    fun onAdSuggestionClicked(ad: DiscoveryAdUIModel, position: Int, referrerType: String?, referrerId: String?) {
        discoveryTracker.trackSuggestedAdsShowAdClick()
        // The click position becomes the referrer sequence, referrerId goes to customParam and
        // referrerType to customAlgorithm; either may be null.
        val adReferrerInfo = AdReferrerInfo(
            sequence = position,
            page = AdReferrerInfo.Page.HOMEPAGE,
            type = AdReferrerInfo.Type.CUSTOM,
            info = AdReferrerInfo.Info.WIDGET,
            customParam = referrerId,
            customAlgorithm = referrerType
        )
        // postValue hands the value to the main thread asynchronously, unlike the setValue used
        // for state, so this handler may be called from any thread.
        _actionEventLiveData.postValue(ActionEvent.ShowAd(ad.id, adReferrerInfo))
    }

    fun onAdSuggestionBookmarkClicked(ad: DiscoveryAdUIModel) {
        TODO("not implemented")
    }

    fun onShowMoreSuggestionsClicked() {
        discoveryTracker.trackSuggestedAdsShowMoreClick()
        _actionEventLiveData.postValue(ActionEvent.ShowAdListing(DiscoveryListingSource.Suggested))
    }

    fun onKnowMoreButtonClicked() {
        _actionEventLiveData.postValue(ActionEvent.ShowKnowMoreInfo)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the pending fetch so its callbacks no longer write to the LiveData after the
        // ViewModel is cleared.
        disposables.clear()
    }

    sealed class AdSuggestionState {
        class Success(val adSuggestionsUIModel: AdSuggestionsUIModel, val adsLimit: Int) : AdSuggestionState()
        object Error : AdSuggestionState()
    }

    sealed class ActionEvent {
        class ShowAd(val adId: String, val adReferrerInfo: AdReferrerInfo) : ActionEvent()
        class ShowAdListing(val adSource: DiscoveryListingSource) : ActionEvent()
        object ShowKnowMoreInfo : ActionEvent()
    }

    class Factory @Inject constructor(
        private val adSuggestionsUseCase: AdSuggestionsUseCase,
        private val discoveryTracker: DiscoveryTracker
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored: every request returns an AdSuggestionsViewModel cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AdSuggestionsViewModel(
                adSuggestionsUseCase, discoveryTracker) as T
        }
    }

    companion object {
        /**
         * Cap passed to the view inside Success; the list itself is not truncated in this class.
         */
        const val AD_SUGGESTION_LIMIT = 6
    }

}
