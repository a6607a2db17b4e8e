/*
 * Loads shippable ads once for the search request stored in the SavedStateHandle, turns each ad
 * into a listing block and publishes the listing and its total count through shippableDataState.
 * The view model also acts as the listing's item listener. Bookmark toggles call the save/remove
 * use case and report the outcome as a one-shot bookmarkEvent. Ad clicks mark the ad as seen, emit
 * a ShowAd page event and send tracking. The handle must already hold the listing type, referrer
 * info and search request model under their keys, because the getters throw when one is missing.
 */
package fr.ixvator.features.searchresultmainlisting.noresults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.getDates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.legacytracking.LegacyTealiumUtils
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listing.legacy.tracker.ListingTracker
import fr.ixvator.listing.mapper.ListingVerticalMapper
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.notification.tracking.CrmAdTracker
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.search.Headers
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.searchlisting.ListingUseCase
import fr.ixvator.usecases.searchresults.SearchResultsUseCase
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
internal class WidgetListingShippableViewModelOld @Inject constructor(
    private val handle: SavedStateHandle,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val listingUseCase: ListingUseCase,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val userRepository: UserRepository,
    private val listingTracker: ListingTracker,
    private val crmTracker: CrmAdTracker,
    searchResultsUseCase: SearchResultsUseCase
) : ViewModel(), OnListingItemListener {

    private val user by lazy {
        userRepository.getUser()
    }

    private val _bookmarkEvent = SingleLiveEvent<BookmarkEvent>()
    private val _pageEvent = SingleLiveEvent<PageEvent>()
    private val _shippableDataState = MutableLiveData<ShippableData>()

    /**
     * Declared above the init block so it is already set when the launched coroutine reads it;
     * when the request has no category it falls back to the string form of CategoryId.All.
     */
    val categoryId = getSearchRequestModel().categoryId ?: CategoryId.All.toString()

    init {
        viewModelScope.launch {
            // first() keeps only the first emission of the results flow, so later emissions never
            // refresh this listing.
            val searchResults = searchResultsUseCase.flow(
                getSearchRequestModel()
            ).first()

            val shippableAds = searchResults.shippableAds
            val totalShippable = searchResults.totalShippable
            val vertical = ListingVerticalMapper.fromCategoryId(getSearchRequestModel().categoryId)

            // Each ad becomes an Ad block whose first argument is its position in shippableAds, so
            // the first ad gets 0, the second 1, and so on.
            val listing = shippableAds.mapIndexed { index, ad ->
                Listing.Block.Ad(
                    index,
                    1,
                    -1,
                    ad,
                    false,
                    false,
                    false,
                    false,
                    categoryId,
                    getSearchRequestModel().getDates(),
                    Date(),
                )
            }

            // The column count is computed here for the stored listing type. The lambda passed
            // below lets the view recompute it if it switches to another listing type.
            val columnCount = listingUseCase.columnCount(getSearchRequestModel(), getListingType())
            showShippableListing(
                Listing(
                    listing,
                    columnCount,
                    getListingType(),
                    vertical
                ),
                totalShippable
            ) { listingType -> listingUseCase.columnCount(getSearchRequestModel(), listingType) }
        }
    }

    internal fun getListingType(): ListingType {
        // requireNotNull throws IllegalArgumentException when the key is absent or holds null; the
        // same applies to the two getters below.
        return requireNotNull(handle.get<ListingType>("listing_type_key"))
    }

    internal fun getAdReferrerInfo(): AdReferrerInfo {
        return requireNotNull(handle.get<AdReferrerInfo>("ad_referrer_info_key"))
    }

    internal fun getSearchRequestModel(): SearchRequestModel {
        return requireNotNull(handle.get<SearchRequestModel>("search_request_model_key"))
    }

    val bookmarkEvent: LiveData<BookmarkEvent>
        get() = _bookmarkEvent

    val pageEvent: SingleLiveEvent<PageEvent>
        get() = _pageEvent

    val shippableDataState: LiveData<ShippableData>
        get() = _shippableDataState

    /**
     * Called to show the listing of shippable ads.
     * @param shippableAdBlocks a [Listing] object.
     * @param totalShippable number of shippable ads fetched in the first call.
     */
    fun showShippableListing(
        shippableAdBlocks: Listing,
        totalShippable: Int,
        getColumnCount: (ListingType) -> Int
    ) = viewModelScope.launch {
        // Each call replaces the previous ShippableData instead of appending to it.
        _shippableDataState.value =
            ShippableData(
                listing = shippableAdBlocks,
                numberOfShippable = totalShippable,
                getColumnCount = getColumnCount
            )
    }

    /**
     * isNewBookmarked true saves the ad and false removes it. An ad without an id returns early
     * and emits no event at all.
     */
    fun onBookmarkClicked(ad: Ad, isNewBookmarked: Boolean) {
        val adId = ad.id ?: return
        viewModelScope.launch {
            if (!isNewBookmarked) { // Ad is or was bookmarked

                renveLioUseCase.removeSavedAd(adId).onSuccess {
                    // The Ad instance is changed in place, so anything holding the same object
                    // sees the new saved flag.
                    ad.saved = false
                    _bookmarkEvent.value = BookmarkEvent.DeleteAdSuccess(ad)
                    listingTracker.trackDeleteAdSuccess()
                }.onFailure {
                    // On failure ad.saved is left untouched and no tracking is sent, so the view
                    // can revert its toggle.
                    _bookmarkEvent.value = BookmarkEvent.DeleteAdFailure(ad)
                }
            } else { // Ad is or was not bookmarked

                renveLioUseCase.saveAd(adId).onSuccess {
                    ad.saved = true
                    crmTracker.trackAdSaved(ad)
                    // Quick-reply availability is checked only after a successful save, and the
                    // result rides along in the success event.
                    val shouldShowQuickReply = quickReplyUseCase.isQuickReplyAvailable(ad)
                    _bookmarkEvent.value = BookmarkEvent.SaveAdSuccess(shouldShowQuickReply, ad)
                    listingTracker.trackSaveAdSuccess()
                }.onFailure {
                    _bookmarkEvent.value = BookmarkEvent.SaveAdFailure(ad)
                }
            }
        }
    }

    fun onAdClicked(
        block: Listing.Block.Ad,
        isNoResultCase: Boolean,
        adReferrerInfo: AdReferrerInfo
    ) {
        val adId = block.ad.id ?: return
        // The referrer copy carries the block's listingIndex as referringIndex, so the opened ad
        // knows its position in this listing.
        val adReferrerInfoWithBlockIndex = adReferrerInfo.copy(
            referringIndex = block.listingIndex
        )
        // block.ad.id is the same non-null value as adId, since a null id already returned above.
        adObreRiaUseCase.addAdsAlreadySeen(block.ad.id)
        _pageEvent.value = PageEvent.ShowAd(adId, adReferrerInfoWithBlockIndex)

        // The tag position and page are both derived from the same listingIndex through
        // LegacyTealiumUtils.
        listingTracker.trackListingAdGarleTia(
            block.ad,
            0,
            LegacyTealiumUtils.getTagPosition(block.listingIndex),
            LegacyTealiumUtils.getTagPage(block.listingIndex)
        )
        listingTracker.trackListingAdClick(isNoResultCase)
    }

    override fun onAdClick(block: Listing.Block.Ad) {
        // Clicks that come through the listener are always reported as the no-result case, with
        // the referrer taken from the saved state.
        onAdClicked(block, true, getAdReferrerInfo())
    }
    /**
     * Of the listener callbacks, this one and the ones below that throw NotImplementedError are
     * unsupported here; onItemShow and onHeaderShown are silent no-ops.
     */
    override fun onCarouselAdClick(carouselAd: Listing.Block.Carousel.CarouselAd, swipeIndex: Int) {
        throw NotImplementedError("Not used in this listing")
    }

    override fun onBookmarkClick(ad: Ad, isToggled: Boolean) = onBookmarkClicked(ad, isToggled)

    override fun onItemShow(position: Int) = Unit
    override fun onDatesClick(): Unit = throw NotImplementedError("Not used in this listing")
    override fun onSynoZoClick(): Unit = throw NotImplementedError("Not used in this listing")
    override fun onGarnoTecClick(
        bannerVariant: GarnoTecBannerVariant,
        index: Int?
    ): Unit = throw NotImplementedError("Not used in this listing")
    override fun onDralaTraClick(): Unit = throw NotImplementedError("Not used in this listing")
    override fun onTorteNiaInfoClick(realEstateProId: String): Unit = throw NotImplementedError("Not used in this listing")
    override fun onTorteNiaAdsClick(realEstateProId: String): Unit = throw NotImplementedError("Not used in this listing")
    override fun onHeaderShown(header: Headers) = Unit

    /**
     * Every bookmark event carries the ad, so the view can update the matching item whichever way
     * it ends.
     */
    sealed class BookmarkEvent {
        class SaveAdSuccess(
            val shouldShowQuickReply: Boolean,
            val ad: Ad
        ) : BookmarkEvent()
        class SaveAdFailure(val ad: Ad) : BookmarkEvent()
        class DeleteAdSuccess(val ad: Ad) : BookmarkEvent()
        class DeleteAdFailure(val ad: Ad) : BookmarkEvent()
    }

    sealed class PageEvent {
        class ShowAd(val adId: String, val adReferrer: AdReferrerInfo) : PageEvent()
    }

    /**
     * Because the class holds a lambda, data-class equality compares that lambda by reference, so
     * two instances with equal listings but different lambdas are not equal.
     */
    data class ShippableData(
        val listing: Listing,
        val numberOfShippable: Int,
        val getColumnCount: (ListingType) -> Int
    )
}
