/*
 * Decides when a screen may show its ad view, loading the ad first when an id is given, and
 * reports the outcome as one-shot events. onInit starts the flow: without an ad id it signals
 * navigation at once; otherwise loadAd fetches the ad and emits either navigation or an error
 * event whose flag tells the UI whether onRetry makes sense. The Factory passes the ad id in, and
 * subscriptions share one CompositeDisposable released in onCleared.
 */
package fr.ixvator.features.adviewcontainer

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.libraries.appindexing.AppIndexingManager
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.searchusecase.OldSearchUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class DisplayAdsViewModel(
    private val oldSearchUseCase: OldSearchUseCase,
    private val appIndexingManager: AppIndexingManager,
    private val adId: String?
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    private val _adViewErrorEvents = SingleLiveEvent<AdViewErrorEvent>()

    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    val adViewErrorEvents: LiveData<AdViewErrorEvent>
        get() = _adViewErrorEvents

    fun onInit() {
        // With an ad id, load the ad first. It can show an error if an error occurs
        if (adId != null) {
            loadAd()
            return
        }

        // Else show ad view directly
        _navigationEvents.value = NavigationEvent.ShowAdView
    }

    /**
     * Valid only when adId is non-null, because loadAd calls requireNotNull, which throws
     * otherwise.
     */
    fun onRetry() {
        loadAd()
    }

    fun onStop() {
        appIndexingManager.stopAllIndexing()
    }

    private fun loadAd() {
        // The fetched ad itself is discarded, so success only triggers navigation. Results are
        // observed on the main thread so the LiveData values can be set directly.
        disposables.add(
            oldSearchUseCase.getAdById(requireNotNull(adId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _navigationEvents.value = NavigationEvent.ShowAdView
                    },
                    { throwable ->
                        _adViewErrorEvents.value =
                            if (throwable.isAdGoneOnServer())
                                // A 410 HttpException gives this error with retry off. A 404 or a
                                // network failure falls to ShowDefaultError with retry on.
                                AdViewErrorEvent.ShowAdDeactivatedError
                            else AdViewErrorEvent.ShowDefaultError
                    }
                )
        )
    }

    private fun Throwable.isAdGoneOnServer(): Boolean {
        // Any throwable that is not an HttpException returns false here.
        return (this is HttpException && this.code() == HTTP_GONE_CODE)
    }

    override fun onCleared() {
        // Disposing cancels a pending load so its callbacks cannot set events after the view model
        // is cleared.
        disposables.dispose()
        super.onCleared()
    }

    sealed class NavigationEvent {
        object ShowAdView : NavigationEvent()
    }

    sealed class AdViewErrorEvent(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val shouldShowRetry: Boolean
    ) {
        object ShowDefaultError : AdViewErrorEvent(
            R.string.ad_view_error_default_title,
            R.string.ad_view_error_default_message,
            true
        )

        object ShowAdDeactivatedError : AdViewErrorEvent(
            R.string.ad_view_error_ad_deactivated,
            R.string.ad_view_error_ad_text,
            false
        )
    }

    class Factory @Inject constructor(
        private val oldSearchUseCase: OldSearchUseCase,
        private val appIndexingManager: AppIndexingManager
    ) : ViewModelProvider.Factory {

        /**
         * Must be set before the provider calls create, since each create reads the value current
         * at that moment.
         */
        var adId: String? = null

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DisplayAdsViewModel(
                oldSearchUseCase = oldSearchUseCase,
                appIndexingManager = appIndexingManager,
                adId = adId
            ) as T
        }
    }

    private companion object {
        // http gone
        const val HTTP_GONE_CODE = 410
    }
}
