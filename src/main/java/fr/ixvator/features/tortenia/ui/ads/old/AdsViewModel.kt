/*
 * Shows a paged listing of one online store's ads and handles bookmarking them. The store is read
 * from saved state and turned into a search request. A Pager over AdsPagingSource loads pages of
 * ads, and each ad is converted to a BlockUIModel through a mapper that init builds before the
 * pager exists. Bookmark actions find the ad in the search use case's current results, call the
 * save or remove use case, then rewrite the matching item in the current paging data and emit
 * one-shot events. A successful add may also emit a quick-reply event.
 */
package fr.ixvator.features.tortenia.ui.ads.old

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map

import com.fenlelia.libraries.logger.logger

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.tortenia.tracking.TorteNiaTracker
import fr.ixvator.features.tortenia.ui.ads.old.listing.AdsPagingSource
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelMapperFactory
import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelResourcesProvider
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.getonlinestore.CreateOnlineStoreSearchRequestModelUseCase
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.searchlisting.mapper.toBlockModel
import fr.ixvator.usecases.searchusecase.ProSearchUseCase
import fr.ixvator.usecases.user.GetUserUseCase

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

@OpenForTesting
@HiltViewModel
class AdsViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val proSearchUseCase: ProSearchUseCase,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val onlineStoreSearchRequestModelUseCase: CreateOnlineStoreSearchRequestModelUseCase,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val getUserUseCase: GetUserUseCase,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val tracker: TorteNiaTracker,
    blockUIModelMapperFactory: BlockUIModelMapperFactory,
    blockUIModelResourcesProvider: BlockUIModelResourcesProvider
) : ViewModel() {

    /**
     * Assigned inside the init coroutine before the pager is created, and read by toUiModel. If
     * the factory throws, it stays unassigned, and any later mapping throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapper: BlockUIModelMapper

    /**
     * Built during construction, because property initializers run before init. A missing store
     * therefore fails construction. Every paging source and every ShowAdEvent share this one
     * request.
     */
    @VisibleForTesting
    internal val searchRequestModel = onlineStoreSearchRequestModelUseCase(getOnlineStore())

    /**
     * Uses a mediator so updateAd can overwrite the value between emissions. Any new emission from
     * the pager replaces those edits.
     */
    private val _adsPagingData = MediatorLiveData<PagingData<BlockUIModel>>()
    val adsPagingData: LiveData<PagingData<BlockUIModel>> = _adsPagingData

    /**
     * A one-shot event stream: each bookmark result is delivered once, not replayed to a new
     * observer.
     */
    private val _bookmarkEvent = SingleLiveEvent<BookmarkEvent>()
    val bookmarkEvent: LiveData<BookmarkEvent> = _bookmarkEvent

    private val _showAdEvent = SingleLiveEvent<ShowAdEvent>()
    val showAdEvent: LiveData<ShowAdEvent> = _showAdEvent

    private val _quickReplyEvent = SingleLiveEvent<QuickReplyEvent>()
    val quickReplyEvent: LiveData<QuickReplyEvent> = _quickReplyEvent

    init {
        viewModelScope.launch {
            try {
                // The mapper depends on the category of the store's owner.
                mapper = blockUIModelMapperFactory(
                    getCategoryId().orEmpty(),
                    blockUIModelResourcesProvider,
                )

                // Loads 20 items per page without placeholders. The factory builds a fresh
                // AdsPagingSource on each refresh, all using the same search request. cachedIn
                // comes after the map, so the already-mapped pages are what gets cached for the
                // ViewModel's lifetime.
                val pagingData = Pager(
                    config = PagingConfig(
                        pageSize = 20,
                        enablePlaceholders = false
                    ),
                    pagingSourceFactory = { AdsPagingSource(proSearchUseCase, searchRequestModel) }
                ).liveData
                    .map { pagingData ->
                        pagingData.map { ad ->
                            ad.toUiModel()
                        }
                    }.cachedIn(viewModelScope)

                // Forwards every pager emission unchanged into the exposed LiveData.
                _adsPagingData.addSource(pagingData) { _adsPagingData.value = it }
            } catch (exception: CancellationException) {
                // Rethrown so that clearing the ViewModel still cancels this coroutine instead of
                // the cancellation being logged as an error.
                throw exception
            } catch (exception: Exception) {
                // Any other failure is reported, and adsPagingData then never receives a value.
                logger.report(exception)
            }
        }
    }

    /**
     * Throws IllegalArgumentException when the "online_store" entry is absent.
     */
    private fun getOnlineStore() = requireNotNull(handle.get<OnlineStore>("online_store"))

    /**
     * Stringifies the category id of the store's owner.
     */
    fun getCategoryId(): String? {
        return getOnlineStore().owner.categoryId.toString()
    }

    /**
     * Called when an ad is clicked in order to open it
     */
    fun onAdClicked(index: Int) {
        // The clicked position is used both as the event index and as the referrer position. The
        // referrer id is taken from the shared search request.
        _showAdEvent.value = ShowAdEvent(
            index = index,
            searchRequestModel = searchRequestModel,
            adReferrer = AdReferrerInfo(
                index,
                AdReferrerInfo.Page.LISTING,
                AdReferrerInfo.Type.Search,
                AdReferrerInfo.Info.Listing,
                searchRequestModel.referrerId
            )
        )
    }

    /**
     * Called when the add to bookmark icon is clicked
     */
    fun onAddBookmarkClicked(adId: String) {
        // Looks in the use case's held search results, not in the paging data. An unknown id is
        // reported and ignored, and no bookmark event is sent.
        val ad = proSearchUseCase.searchResults.ads.find { it.id == adId } ?: return run {
            logger.report(AdNotFoundException(id = adId))
        }

        viewModelScope.launch {
            when (renveLioUseCase.saveAd(adId)) {
                is ResultOf.Success -> {
                    // The flag is set before updateAd so that remapping picks up the new saved
                    // state. The quick-reply check runs only after the success event is posted.
                    ad.saved = true
                    updateAd(ad)
                    tracker.trackAddToBookmark()
                    _bookmarkEvent.value = BookmarkEvent.AddBookmarkSuccess
                    showQuickReplyIfNeeded(ad)
                }
                is ResultOf.Failure -> {
                    _bookmarkEvent.value = BookmarkEvent.AddBookmarkFailure
                }
            }
        }
    }

    /**
     * Called when the remove bookmark icon is clicked
     */
    fun onRemoveBookmarkClicked(adId: String) {
        // Same lookup and silent return as in onAddBookmarkClicked.
        val ad = proSearchUseCase.searchResults.ads.find { it.id == adId } ?: return run {
            logger.report(AdNotFoundException(id = adId))
        }

        viewModelScope.launch {
            when (renveLioUseCase.removeSavedAd(adId)) {
                is ResultOf.Success -> {
                    // Cleared before remapping. Unlike adding, removal never triggers a quick
                    // reply.
                    ad.saved = false
                    updateAd(ad)
                    tracker.trackRemoveFromBookmark()
                    _bookmarkEvent.value = BookmarkEvent.RemoveBookmarkSuccess
                }
                is ResultOf.Failure -> {
                    _bookmarkEvent.value = BookmarkEvent.RemoveBookmarkFailure
                }
            }
        }
    }

    @VisibleForTesting
    internal fun updateAd(ad: Ad) {
        // Does nothing until the pager has emitted at least once.
        val pagingData = _adsPagingData.value ?: return

        // Matches by string form, so a listingId of 123 matches ad id "123". Only the matching
        // item is remapped, and a new PagingData is produced.
        val newPagingData = pagingData.map { currentAd ->
            if (currentAd.listingId.toString() == ad.id) {
                ad.toUiModel()
            } else {
                currentAd
            }
        }

        _adsPagingData.value = newPagingData
    }

    /**
     * Throws if the ad lacks an id or a user id.
     */
    fun onNavigateToConversation(ad: Ad) {
        _quickReplyEvent.value = QuickReplyEvent.ShowConversation(
            adId = requireNotNull(ad.id),
            partnerId = requireNotNull(ad.userId)
        )
    }

    @VisibleForTesting
    internal fun showQuickReplyIfNeeded(ad: Ad) {
        // Runs in its own coroutine, so the availability check does not delay the bookmark event.
        // When quick reply is unavailable, nothing is emitted.
        viewModelScope.launch {
            val isQuickReplyAvailable = quickReplyUseCase.isQuickReplyAvailable(ad)
            if (isQuickReplyAvailable) {
                _quickReplyEvent.value = QuickReplyEvent.ShowQuickReply(ad)
            }
        }
    }

    class AdNotFoundException(id: String) : Exception("Ad with id $id not found")

    sealed class BookmarkEvent {
        object AddBookmarkSuccess : BookmarkEvent()
        object RemoveBookmarkSuccess : BookmarkEvent()
        object AddBookmarkFailure : BookmarkEvent()
        object RemoveBookmarkFailure : BookmarkEvent()
    }

    sealed class QuickReplyEvent {
        data class ShowConversation(val adId: String, val partnerId: String) : QuickReplyEvent()
        data class ShowQuickReply(val ad: Ad) : QuickReplyEvent()
    }

    data class ShowAdEvent(
        val index: Int,
        val searchRequestModel: SearchRequestModel,
        val adReferrer: AdReferrerInfo
    )

    /**
     * Transforms an [Ad] to a [BlockUIModel]
     */
    private fun Ad.toUiModel(): BlockUIModel {
        /**
         * Maps a one-element list and keeps its first result, so an empty list from the mapper
         * would throw. The seen-state check passes each mapped item's id to adObreRiaUseCase.
         */
        return toBlockModel().apply {
            // Falls back to -1 when the ad id is missing or not numeric
            id = this@toUiModel.id?.toLongOrNull() ?: -1L
        }.let { ad ->
            mapper.toUiModelList(
                listOf(ad),
                BlockUIModelMapper.Extras(
                    { adObreRiaUseCase.isAdAlreadySeen(it.id) },
                    null
                )
            )
        }.first()
    }
}
