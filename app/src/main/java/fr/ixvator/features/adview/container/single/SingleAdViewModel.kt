/*
 * Loads a single ad for a detail screen and publishes it as a success or a typed failure state.
 * All inputs are read from the saved state handle. If a full ad object was passed, it is published
 * at once; otherwise it is fetched by id, and onRetry repeats that fetch. Rx subscriptions are
 * collected and disposed when the view model is cleared.
 */
package fr.ixvator.features.adview.container.single

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.container.AdViewCrashInformationReporter
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.libraries.reactivex.extensions.disposeIfNeeded
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.AdBundleInfo
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class SingleAdViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    crashInformationReporter: AdViewCrashInformationReporter,
    private val getAdByIdUseCase: GetAdByIdUseCase
) : ViewModel() {

    /**
     * A missing id or position falls back to a default value instead of failing construction.
     */
    private val adId: String = savedStateHandle["EXTRA_AD_ID"] ?: ""
    private val position: Int = savedStateHandle["EXTRA_POSITION"] ?: 0
    private val adBundleInfo: AdBundleInfo? = savedStateHandle["EXTRA_AD_BUNDLE_INFO"]
    /**
     * A missing source is reported as AdSource.UNKNOWN both to the crash reporter and in the
     * state.
     */
    private val adSource: AdSource = savedStateHandle["EXTRA_AD_SOURCE"] ?: AdSource.UNKNOWN
    private val adReferrerInfo: AdReferrerInfo? = savedStateHandle["EXTRA_AD_REFERRER_INFO"]
    private val searchRequestModel: SearchRequestModel? =
        savedStateHandle["EXTRA_SEARCH_REQUEST_MODEL"]

    /**
     * Holds either the loaded SingleAdState or an Error; only this class writes it, and observers
     * read it through state.
     */
    private val _state: MutableLiveData<ResultOf<SingleAdState, Error>> = MutableLiveData()

    val state: LiveData<ResultOf<SingleAdState, Error>> = _state
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Crash context is logged before any loading starts. In the chain below, the assignment inside
     * let yields Unit, which is non-null, so run only fires when no ad was passed.
     */
    init {
        crashInformationReporter.logCrashInformation(
            source = adSource,
            model = searchRequestModel
        )
        // Use the ad passed in the arguments if any, otherwise fetch it by id
        savedStateHandle.get<Ad>("EXTRA_AD")
            ?.let { ad -> ResultOf.Success(SingleAdState(ad, adSource, position, adReferrerInfo, searchRequestModel, adBundleInfo)) }
            ?.let { _state.value = it }
            ?: run { getAd() }
    }

    /**
     * Results are observed on the main thread because setting LiveData.value must happen there.
     * Each call adds a new subscription to disposables.
     */
    private fun getAd() {
        getAdByIdUseCase.getAdById(adId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ad ->
                    _state.value = ResultOf.Success(
                        SingleAdState(
                            ad, adSource, position, adReferrerInfo, searchRequestModel, adBundleInfo
                        )
                    )
                },
                { throwable ->
                    _state.value = ResultOf.Failure(
                        when {
                            // HTTP 410 maps to Gone, which hides retry; every other error,
                            // including other HTTP codes, maps to Unknown, which offers retry.
                            throwable is HttpException && throwable.code() == 410 -> Error.Gone
                            else -> Error.Unknown
                        }
                    )
                }
            )
            .disposeBy(disposables)
    }

    /**
     * Retry always refetches by id, even when the ad was first supplied in the arguments.
     */
    fun onRetry() = getAd()

    /**
     * Disposing first stops pending requests from writing to state after the view model is gone.
     */
    override fun onCleared() {
        disposables.disposeIfNeeded()
        super.onCleared()
    }

    /**
     * Each case supplies string resources for the error title and message, plus whether the screen
     * should show a retry action.
     */
    sealed class Error(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        val shouldShowRetry: Boolean,
    ) {
        object Gone : Error(R.string.adview_error_ad_deactivated, R.string.adview_error_ad_text, false)
        object Unknown :
            Error(
                R.string.adview_error_default_title,
                R.string.adview_error_default_description,
                true
            )
    }
}
