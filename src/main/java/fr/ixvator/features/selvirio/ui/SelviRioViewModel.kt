/*
 * Loads a listing of ads related to a source (an ad or a deeplink) and exposes it as loading,
 * success or error state, alongside header info and one-shot UI events. On construction,
 * refreshListing resolves the category, tags tracking, writes the header info into saved state,
 * then requests ads and maps the result to a ViewState. The referer id and type captured from the
 * latest successful response are shared with onNorroTraClicked, which passes them on in the click
 * event. Bookmark toggles run in viewModelScope and turn their outcome into snackbar events, which
 * the view clears through onEventConsumed.
 */
package fr.ixvator.features.selvirio.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.getLogger

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.search.Category
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.features.selvirio.SelviRioTracker
import fr.ixvator.features.selvirio.entities.AdHeaderInfo
import fr.ixvator.features.selvirio.entities.toAdInfo
import fr.ixvator.libraries.listingfactory.ListingBuilder
import fr.ixvator.libraries.listingfactory.model.ClassifiedAdsListing
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrElse
import fr.ixvator.libraries.zensatix.usecases.ResourceGoneException
import fr.ixvator.libraries.zensatix.usecases.NorroTraUseCase
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SelviRioViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val norroTraUseCase: NorroTraUseCase,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val categoriesUseCase: CategoriesUseCase,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val tracker: SelviRioTracker,
    private val listingBuilder: ListingBuilder
) : ViewModel() {

    /**
     * Success carries a flow of listing blocks rather than a fixed list, so the view collects it;
     * Gone is kept apart from Generic so the view can show a distinct gone state.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Success(
            val adsFlow: Flow<List<Block>>
        ) : ViewState()

        sealed class Error : ViewState() {
            object Gone : Error()
            object Generic : Error()
        }
    }

    sealed class Event {
        data class Clicked(val adId: String, val position: Int, val adReferrerInfo: AdReferrerInfo) :
            Event()

        /**
         * Each subtype bundles everything the snackbar needs; failures use no icon and a slow
         * dismiss, while success uses an icon and a fast dismiss.
         */
        sealed class Bookmark(
            val dismissDelay: BrikkeSnackbar.DismissDelay,
            @DrawableRes val iconRes: Int?,
            val style: BrikkeSnackbar.Style,
            @StringRes val messageText: Int
        ) : Event() {
            object SaveAdSuccess :
                Bookmark(
                    iconRes = com.fenlelia.spark.icons.R.drawable.spark_icons_valid_fill,
                    style = BrikkeSnackbar.Style.VALIDATION,
                    messageText = fr.ixvator.common.android.R.string.commonandroid_ad_detail_save_ad_success,
                    dismissDelay = BrikkeSnackbar.DismissDelay.FAST
                )

            object SaveAdFailure :
                Bookmark(
                    iconRes = null,
                    style = BrikkeSnackbar.Style.ERROR,
                    messageText = fr.ixvator.common.android.R.string.commonandroid_saved_ads_api_patch_connection_error,
                    dismissDelay = BrikkeSnackbar.DismissDelay.SLOW
                )

            object DeleteAdFailure :
                Bookmark(
                    iconRes = null,
                    style = BrikkeSnackbar.Style.ERROR,
                    messageText = fr.ixvator.common.android.R.string.commonandroid_saved_ads_api_delete_connection_error,
                    dismissDelay = BrikkeSnackbar.DismissDelay.SLOW
                )
        }
    }

    /**
     * Read once at construction; category lookup, header info and referrer info all branch on
     * whether it is FromAd or FromDeeplink.
     */
    private val source: SelviRioNavigator.Source = handle.requireParcelable("arg:origin")
    private var refererId: String? = null
    private var refererType: String? = null

    /**
     * Every read calls getLiveData, so values written through handle[LIVE_DATA_HEADER_INFO] in
     * refreshListing reach observers and are kept in saved state.
     */
    val headerInfo: MutableLiveData<AdHeaderInfo>
        get() = handle.getLiveData(LIVE_DATA_HEADER_INFO)

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Holds one-shot events; onEventConsumed resets it to null after the view handles an event.
     */
    private val _event: SingleLiveEvent<Event> = SingleLiveEvent()
    val event: LiveData<Event> = _event

    init {
        // The listing starts loading as soon as the ViewModel is created, before any view calls
        // refreshListing.
        refreshListing()
    }

    fun refreshListing() {
        // Set synchronously, before the coroutine starts, so observers see Loading at once on
        // every refresh.
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            runCatching {
                val category = getCategory(source)
                tracker.setData(source, category?.id)

                handle[LIVE_DATA_HEADER_INFO] = source.toAdInfo(category?.categoryParentId, category?.name)

                // The mapping block runs only for a successful result; an empty ads list makes
                // check throw an IllegalStateException instead of producing an empty Success.
                val zensaTixState = norroTraUseCase.getZensaTix(source.adId, NUMBER_OF_ADS_REQUESTED)
                    .map {
                        // Referer values are kept from the latest successful response and read
                        // later by onNorroTraClicked; they stay null until a response arrives.
                        this@SelviRioViewModel.refererId = it.refererId
                        this@SelviRioViewModel.refererType = it.refererType

                        check(it.ads.isNotEmpty()) {
                            "zensaTix should not be empty"
                        }

                        ViewState.Success(
                            adsFlow = listingBuilder.getDefaultListingFlow(ClassifiedAdsListing(ads = it.ads))
                        )
                    }
                    .successOrElse { exception ->
                        getLogger().report(exception)
                        // A ResourceGoneException maps to Gone; any other failed result, for
                        // example a network error, maps to Generic after being reported.
                        when (exception) {
                            is ResourceGoneException -> ViewState.Error.Gone
                            else -> ViewState.Error.Generic
                        }
                    }

                zensaTixState
            }.onFailure {
                // Cancellation must propagate instead of being reported as an error
                if (it is CancellationException) throw it
            }.onSuccess {
                // The display tag is sent for error states from successOrElse too, since those
                // still arrive through onSuccess.
                tracker.tagOnDisplay()
                _viewState.value = it
            }.onFailure {
                // Reached for any non-cancellation exception thrown inside the block, such as a
                // failing category lookup or tracker call.
                tracker.tagOnError()
                getLogger().report(it)
                _viewState.value = ViewState.Error.Generic
            }
        }
    }

    /**
     * Marks the ad as already seen, then emits the navigation event; refererType and refererId are
     * null if no listing response has succeeded yet.
     */
    fun onNorroTraClicked(adId: String, position: Int) {
        tracker.tagOnClickAd()
        adObreRiaUseCase.addAdsAlreadySeen(adId)

        val adReferrerInfo = AdReferrerInfo(
            position = position,
            page = AdReferrerInfo.Page.SIMILAR_ADS,
            type = AdReferrerInfo.Type.Custom(refererType),
            info = when (source) {
                is SelviRioNavigator.Source.FromAd -> AdReferrerInfo.Info.SeeMoreAdview
                is SelviRioNavigator.Source.FromDeeplink -> AdReferrerInfo.Info.Push(source.tagInfo)
            },
            refererId = refererId
        )
        _event.value = Event.Clicked(adId, position, adReferrerInfo)
    }

    /**
     * needBookmarking true saves the ad, false removes it; the tracker is tagged before the
     * request starts, whatever its outcome.
     */
    fun onNorroTraBookmarked(adId: String, needBookmarking: Boolean) {
        tracker.tagOnBookmarkAd()
        viewModelScope.launch {
            val saveAdResult = if (needBookmarking) {
                renveLioUseCase.saveAd(adId)
            } else {
                // The save call's return value is used directly as a result, while the removal
                // call is wrapped here, so both branches expose isSuccess.
                ResultOf.runCatching {
                    renveLioUseCase.removeSavedAd(adId)
                }
            }

            // Save succeeded gives SaveAdSuccess, save failed gives SaveAdFailure, removal
            // succeeded gives null so no snackbar is shown, and removal failed gives
            // DeleteAdFailure.
            val event = when {
                needBookmarking && saveAdResult.isSuccess -> Event.Bookmark.SaveAdSuccess
                needBookmarking && !saveAdResult.isSuccess -> Event.Bookmark.SaveAdFailure
                !needBookmarking && saveAdResult.isSuccess -> null
                else -> Event.Bookmark.DeleteAdFailure
            }
            _event.value = event
        }
    }

    fun onEventConsumed() {
        _event.value = null
    }

    /**
     * FromAd uses the category already on the ad; FromDeeplink looks it up by id and yields null
     * when the deeplink has no category id.
     */
    private suspend fun getCategory(source: SelviRioNavigator.Source): Category? = when (source) {
        is SelviRioNavigator.Source.FromAd ->
            source.ad.category
        is SelviRioNavigator.Source.FromDeeplink ->
            source.categoryId?.let { categoriesUseCase.byId(it) }
    }

    companion object {
        /**
         * Number of ads asked of getZensaTix for the source ad.
         */
        const val NUMBER_OF_ADS_REQUESTED = 100

        /**
         * Saved-state key shared by the headerInfo getter and the write in refreshListing.
         */
        const val LIVE_DATA_HEADER_INFO = "header_info"
    }
}
