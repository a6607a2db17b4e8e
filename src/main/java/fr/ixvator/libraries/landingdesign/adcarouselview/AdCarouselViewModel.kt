/*
 * Backs an ad carousel by running one search, turning each returned ad into a listing block and
 * publishing the list through listing. It publishes null when the search fails. A successful
 * search also stores the search's vertical in the SavedStateHandle. Clicks are turned into one-off
 * events on event. Bookmark handlers change the ad object's saved flag in place before posting the
 * result. onBookmarkClick finds its ad in the current listing, so it only acts after loadSearchAds
 * has published a list.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.landingdesign.mapper.toBlockAd
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.listing.mapper.ListingVerticalMapper
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingVertical
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.singlesearchusecase.SingleSearchUseCase
import fr.ixvator.usecases.singlesearchusecase.entities.AdsException
import fr.ixvator.usecases.singlesearchusecase.entities.AdsResult

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
internal class AdCarouselViewModel @Inject constructor(
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val savedStateHandle: SavedStateHandle,
    private val singleSearchAdsUseCase: SingleSearchUseCase,
) : ViewModel() {

    /**
     * Stays unset until the first search finishes and becomes null after a failed search, so
     * observers can tell "no result yet" from "search failed".
     */
    private val _listing = MutableLiveData<List<Listing.Block?>?>()
    val listing: LiveData<List<Listing.Block?>?> = _listing
    /**
     * Carries one-off notifications such as navigation and bookmark outcomes, as opposed to the
     * list state held in _listing.
     */
    private val _event = SingleLiveEvent<AdViewCarouselEvent>()
    val event: LiveData<AdViewCarouselEvent> = _event

    /**
     * Reads the value that loadSearchAds writes on success. Before any successful search it falls
     * back to ListingVertical.Default.
     */
    val vertical: ListingVertical
        get() = savedStateHandle.get<ListingVertical>(AD_VIEW_CAROUSEL_HANDLE_VERTICAL)
            ?: ListingVertical.Default

    /**
     * Read from its own handle key, which nothing in this class writes. It is null unless the key
     * was supplied when the view model was created.
     */
    val model: AdCarouselModel?
        get() = savedStateHandle["arg:ad_view_carousel_model"]

    /**
     * nbLimitAds is passed unchanged to the search use case, which applies the limit.
     */
    fun loadSearchAds(searchCriteria: SearchRequestModel, nbLimitAds: Int) {
        viewModelScope.launch {
            singleSearchAdsUseCase(searchCriteria, nbLimitAds)
                .doOnSuccess { adsResult: AdsResult ->
                    savedStateHandle[AD_VIEW_CAROUSEL_HANDLE_VERTICAL] =
                        ListingVerticalMapper.fromCategoryId(searchCriteria.getCategoryId())

                    // Each ad's position in the result becomes its block index: three ads give
                    // blocks with indices 0, 1 and 2. The seen flag is looked up separately for
                    // each ad id.
                    _listing.setValue(
                        adsResult.ads.mapIndexed { index: Int, ad: Ad ->
                            ad.toBlockAd(
                                index = index,
                                hasBeenRead = adObreRiaUseCase.isAdAlreadySeen(ad.id),
                                categoryId = searchCriteria.getCategoryId(),
                            )
                        },
                    )
                }
                .doOnFailure { cause: AdsException ->
                    _listing.setValue(null)
                    // The INFO level is checked first, so the message string is only built when it
                    // will be logged.
                    val logger = Logger.instance
                    if (logger.isLoggable(Logger.Priority.INFO)) {
                        logger.log(
                            Logger.Priority.INFO,
                            this@launch.tag(),
                            "No Ads for this search, Reason : $cause",
                        )
                    }
                }
        }
    }

    /**
     * An ad without an id emits no event, so the click is ignored.
     */
    fun onAddClick(block: Listing.Block.Ad) {
        block.ad.id?.let { id: String ->
            _event.value = AdViewCarouselEvent.ShowAd(
                adId = id,
                model = model,
            )
        }
    }

    /**
     * Works on an Ad passed in by the caller, so its saved flag changes even if that ad is not in
     * the current listing.
     */
    fun onBookmarkClickOld(ad: Ad, isToggled: Boolean) {
        viewModelScope.launch {
            if (isToggled) {
                // A null ad id is reported as BookmarkFailed without calling the use case.
                val adId = ad.id ?: run {
                    ad.saved = false
                    _event.postValue(AdViewCarouselEvent.BookmarkFailed)
                    return@launch
                }
                renveLioUseCase.saveAd(adId)
                    .doOnFailure {
                        ad.saved = false
                        _event.postValue(AdViewCarouselEvent.BookmarkFailed)
                    }
                    .doOnSuccess {
                        ad.saved = true
                        _event.postValue(AdViewCarouselEvent.BookmarkSaved)
                    }
            } else {
                // Only a thrown exception counts as a failed removal; the returned result is not inspected.
                val isRemoved = try {
                    // A null id makes requireNotNull throw. The catch below turns that into
                    // BookmarkFailed with saved set back to true.
                    renveLioUseCase.removeSavedAd(requireNotNull(ad.id))
                    true
                } catch (exception: Throwable) {
                    false
                }
                if (isRemoved) {
                    ad.saved = false
                    _event.postValue(AdViewCarouselEvent.BookmarkRemoved)
                } else {
                    ad.saved = true
                    _event.postValue(AdViewCarouselEvent.BookmarkFailed)
                }
            }
        }
    }

    /**
     * The ad is looked up by id in the published listing, and its saved flag is updated on that
     * block's Ad object.
     */
    fun onBookmarkClick(adId: String, isToggled: Boolean) {
        viewModelScope.launch {
            // When no search has succeeded, either because listing is still unset or the search
            // failed, the click does nothing and posts no event.
            val blocks = listing.value ?: return@launch
            // first throws NoSuchElementException when no ad block in the listing carries adId.
            val ad = blocks
                .filterIsInstance<Listing.Block.Ad>()
                .first { adBlock: Listing.Block.Ad ->
                    adBlock.ad.id == adId
                }
                .ad

            if (isToggled) {
                // No id check is needed here because the caller supplies the id directly.
                renveLioUseCase.saveAd(adId)
                    .doOnSuccess {
                        ad.saved = true
                        _event.postValue(AdViewCarouselEvent.BookmarkSaved)
                    }
                    .doOnFailure {
                        ad.saved = false
                        _event.postValue(AdViewCarouselEvent.BookmarkFailed)
                    }
            } else {
                // Only a thrown exception counts as a failed removal; the returned result is not inspected.
                val isRemoved = try {
                    renveLioUseCase.removeSavedAd(adId)
                    true
                } catch (exception: Throwable) {
                    false
                }
                if (isRemoved) {
                    ad.saved = false
                    _event.postValue(AdViewCarouselEvent.BookmarkRemoved)
                } else {
                    ad.saved = true
                    _event.postValue(AdViewCarouselEvent.BookmarkFailed)
                }
            }
        }
    }

    fun onRetryClicked() {}

    companion object {
        /**
         * The same key is written by loadSearchAds and read by vertical. Changing it affects both.
         */
        const val AD_VIEW_CAROUSEL_HANDLE_VERTICAL: String = "handle:ad_view_vertical"
    }

    sealed class AdViewCarouselEvent {
        data object None : AdViewCarouselEvent()
        data object BookmarkSaved : AdViewCarouselEvent()
        data object BookmarkRemoved : AdViewCarouselEvent()
        data object BookmarkFailed : AdViewCarouselEvent()
        /**
         * A plain class rather than a data object because it carries the clicked ad's id and the
         * optional model.
         */
        class ShowAd(
            val adId: String,
            val model: AdCarouselModel? = null,
        ) : AdViewCarouselEvent()
    }
}
