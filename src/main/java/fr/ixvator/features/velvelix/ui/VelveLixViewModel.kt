/*
 * Drives a screen where a buyer picks several items from one seller to buy together or to open a
 * negotiation on. Pages of the seller's items are fetched and merged with the user's saved ad ids
 * and the seller's discount tiers into one BundleListState, which lives in SavedStateHandle and is
 * exposed as flows. Each selection change recomputes the bottom bar's price, discount and hints
 * through obmeNoUseCase. The buy and offer buttons start a purchase or a bundle creation and
 * report the outcome as one-shot events. Items the backend reports as already bought are
 * deselected and marked unavailable.
 */
package fr.ixvator.features.velvelix.ui

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.experiments.FeaturesManager
import com.fenlelia.libraries.experiments.features.BundleNegotiation

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.core.Price
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.uc.CreatePurchaseUseCase
import fr.ixvator.features.velvelix.R
import fr.ixvator.features.velvelix.mapper.toBundleItemSmall
import fr.ixvator.features.velvelix.mapper.toBundleListRowModels
import fr.ixvator.features.velvelix.mapper.toUiModel
import fr.ixvator.features.velvelix.model.BottomBarState
import fr.ixvator.features.velvelix.model.VelveLixEvent
import fr.ixvator.features.velvelix.model.BundleItem
import fr.ixvator.features.velvelix.model.BundleListRowModel
import fr.ixvator.features.velvelix.model.BundleListState
import fr.ixvator.features.velvelix.model.RowSize
import fr.ixvator.features.velvelix.tracking.VelveLixTracker
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.p2ptracker.bundle.JalteVexData
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.usecases.p2pbundleusecase.obmeno.ObmeNoUseCase
import fr.ixvator.usecases.p2pbundleusecase.creation.CreateBundleUseCase
import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError
import fr.ixvator.usecases.p2pbundleusecase.list.GetBundleItemsPageUseCase
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsPage
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.GetBundleSellerDiscountsUseCase
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.model.BundleSellerDiscountsError
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
class VelveLixViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getBundlePageUseCase: GetBundleItemsPageUseCase,
    private val createBundleUseCase: CreateBundleUseCase,
    private val getRenveLioUseCase: RenveLioUseCaseOld,
    private val tracker: VelveLixTracker,
    private val createPurchaseUseCase: CreatePurchaseUseCase,
    private val obmeNoUseCase: ObmeNoUseCase,
    private val getSellerDiscountsUseCase: GetBundleSellerDiscountsUseCase,
    @UserId private val userId: String?,
    @Dispatcher(Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher,
    featuresManager: FeaturesManager,
) : ViewModel() {

    /**
     * Navigation arguments are read from saved state. A missing seller_id makes construction throw
     * IllegalArgumentException. itemType and itemId may be null and are passed as they are to the
     * page use case.
     */
    private val itemType: ItemType? = savedStateHandle["item_type"]
    private val itemId: String? = savedStateHandle["item_id"]
    private val sellerId = requireNotNull(savedStateHandle.get<String>("seller_id"))

    /**
     * Stays Small until updateRowSize is called, and feeds the layout mapping in items.
     */
    private val rowSize = MutableStateFlow(RowSize.Small)
    /**
     * Assigned inside a launched coroutine by fetchLikedAds. loadMoreItems reads it only after its
     * page request returns, and init calls the fetchers before the first load.
     */
    private lateinit var savedIds: Deferred<List<String>>
    /**
     * Replaced on every fetchSellerDiscounts call, in init and on retry, so each load awaits the
     * newest request.
     */
    private lateinit var discountsDeferred: Deferred<ResultOf<BundleSellerDiscounts, BundleSellerDiscountsError>>
    /**
     * Kept in saved state, so it is restored with the list. When a request fails, the last known
     * value is kept with requestFailed set to true.
     */
    private var sellerDiscounts: BundleSellerDiscounts by savedStateHandle.nonNullableProperty(BUNDLE_SELLER_DISCOUNTS,
        default = { BundleSellerDiscounts() })

    /**
     * Every read and write goes through SavedStateHandle under BUNDLE_LIST_STATE_KEY. State must
     * change by copy and reassign, because only an assignment reaches observers of
     * bundleItemsState.
     */
    private var _bundleItemsState: BundleListState by savedStateHandle.nonNullableProperty(
        stateKey = BUNDLE_LIST_STATE_KEY,
        default = { BundleListState() },
    )

    /**
     * Reads the same key that _bundleItemsState writes, so each assignment above shows up here.
     */
    val bundleItemsState: StateFlow<BundleListState>
        get() = savedStateHandle.getStateFlow(BUNDLE_LIST_STATE_KEY, BundleListState())

    /**
     * Mapping into rows runs on the default dispatcher and is redone whenever the list state or
     * the row size changes. It starts lazily on first access and holds an empty list until the
     * first mapping finishes.
     */
    val items: StateFlow<ImmutableList<BundleListRowModel>> = combine(bundleItemsState, rowSize) { state, size ->
        state.toBundleListRowModels(size)
    }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.Lazily, persistentListOf())

    /**
     * No replay. An event emitted while nothing collects velveLixEvents is not delivered.
     */
    private val _velveLixEvents = MutableSharedFlow<VelveLixEvent>()
    /**
     * Collects the private flow only while the UI subscribes, so emissions outside that window are
     * lost.
     */
    val velveLixEvents: SharedFlow<VelveLixEvent> = _velveLixEvents.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
    )

    /**
     * Evaluated once per ViewModel. A null user id is passed as an empty string, and a null flag
     * result counts as false.
     */
    val isBundleNegoActivated = featuresManager(BundleNegotiation, userId.orEmpty()) == true

    /**
     * The saved-ids and discount requests start before the first page load, which awaits both. The
     * first item is preselected only when an item id was passed in.
     */
    init {
        fetchLikedAds()
        fetchSellerDiscounts()
        loadMoreItems(itemId != null, true)
    }

    /**
     * Compact and any other width class fall back to Small.
     */
    fun updateRowSize(windowSizeClass: WindowSizeClass) {
        viewModelScope.launchSilently {
            rowSize.update {
                when (windowSizeClass.widthSizeClass) {
                    WindowWidthSizeClass.Medium -> RowSize.Medium
                    WindowWidthSizeClass.Expanded -> RowSize.Large
                    else -> RowSize.Small
                }
            }
        }
    }

    fun loadMoreItems(selectFirst: Boolean = false, isFirstLoad: Boolean = false) {
        // isLoading blocks overlapping loads, for example repeated scroll-to-end calls. It is set
        // synchronously before launching, so a second call made right away returns here.
        if (_bundleItemsState.isLoading) return
        _bundleItemsState = _bundleItemsState.copy(isLoading = true, isError = false)
        viewModelScope.launch {
            // currentPageHash is null on the first load, and afterwards it holds the hash of the
            // next page stored by handleBundleItemsPage.
            when (val result = getBundlePageUseCase(itemType, itemId, sellerId, _bundleItemsState.currentPageHash)) {
                is ResultOf.Success -> {
                    val bundleItemsPage = result.value
                    if (isFirstLoad) {
                        tracker.trackBundleCreatePageLoaded(JalteVexData(itemCount = bundleItemsPage.items.size))
                    }
                    // This must run before handleBundleItemsPage, which reads sellerDiscounts for
                    // the retry flag, the awareness text and the bottom bar.
                    sellerDiscounts = discountsDeferred.await().successOrNull() ?: sellerDiscounts.copy(requestFailed = true)
                    _bundleItemsState = handleBundleItemsPage(bundleItemsPage, savedIds.await(), selectFirst)
                }
                is ResultOf.Failure -> {
                    // The items already loaded are kept. Clearing isLoading lets retryLoadingItems
                    // or a later scroll try the same page hash again.
                    _bundleItemsState = _bundleItemsState.copy(isLoading = false, isError = true)
                }
            }
        }
    }

    /**
     * Refetches the discounts too, because a page load awaits the newest discount request.
     */
    fun retryLoadingItems() {
        fetchSellerDiscounts()
        loadMoreItems(itemId != null, false)
    }

    private fun fetchLikedAds() {
        viewModelScope.launch {
            savedIds = async {
                getRenveLioUseCase.getSavedAdIds()
            }
        }
    }

    private fun fetchSellerDiscounts() {
        viewModelScope.launch {
            discountsDeferred =
                async { getSellerDiscountsUseCase(sellerId) }
        }
    }

    /**
     * Appends the page to the existing list. distinctBy keeps the first occurrence, so an item
     * already shown keeps its selection. For example, [A selected, B] plus page [B, C] gives [A
     * selected, B, C]. selectFirst marks only index 0 of this page. A null or blank next hash
     * marks the end of the list.
     */
    private fun handleBundleItemsPage(bundleItemsPage: BundleItemsPage, savedAdIds: List<String>, selectFirst: Boolean = false): BundleListState {

        val itemsToAdd = bundleItemsPage.items
            .mapIndexed { index, bundleItemSmall ->
                val isSelected = selectFirst && index == 0
                bundleItemSmall.toUiModel(isSelected, savedAdIds.contains(bundleItemSmall.id))
            }
        val mutableList = _bundleItemsState.items.plus(itemsToAdd)
        val uniqueMutableList = mutableList.distinctBy { it.id }

        return _bundleItemsState.copy(
            items = uniqueMutableList,
            isLoading = false,
            isError = false,
            hasLoadedAllItems = bundleItemsPage.nextPageHash.isNullOrBlank(),
            currentPageHash = bundleItemsPage.nextPageHash,
            showDiscountsRetry = sellerDiscounts.requestFailed,
            awareness = getAwareness(bundleItemsPage.total),
            bottomBarState = handleBottomBarState(uniqueMutableList),
        )
    }

    /**
     * The bottom bar is rebuilt from the selected flags in the merged list, so a preselected first
     * item is already priced.
     */
    private fun handleBottomBarState(
        allItems: List<BundleItem.BundleItemUiModel>,
    ): BottomBarState {
        val selectedItems = allItems.filter { it.selected }
        val initialPrice =
            obmeNoUseCase.getInitialBundlePrice(selectedItems.map { it.price })
        val selectedItemsCount = selectedItems.count()
        return reduceBottomBarState(allItems.size, selectedItemsCount, initialPrice)
    }

    /**
     * The discounted price, rate text and hints all depend on the selected count and
     * sellerDiscounts. For example, with the feature flag on and 2 items selected, both showCta
     * and showMakeAnOfferCta are true. With 1 item selected, only showCta is true.
     */
    private fun reduceBottomBarState(
        totalItemsCount: Int,
        itemSelectedCount: Int,
        initialPrice: Price
    ) = BottomBarState(
        priceToDisplay = obmeNoUseCase.getActualBundlePrice(
            initialPrice,
            itemSelectedCount,
            sellerDiscounts
        ),
        selectedItemCount = itemSelectedCount,
        currentRateDiscount = getCurrentRateTextResource(itemSelectedCount),
        showDiscount = obmeNoUseCase.showDiscount(itemSelectedCount, sellerDiscounts),
        initialPrice = initialPrice,
        showHint = obmeNoUseCase.showHint(itemSelectedCount, totalItemsCount, sellerDiscounts),
        updatedDiscountRateHint = getDiscountHintTextResource(itemSelectedCount),
        showCta = itemSelectedCount > 0,
        showMakeAnOfferCta = isBundleNegoActivated && itemSelectedCount > 1,
    )

    fun toggleItemSelection(adId: String, isFromTopIcon: Boolean) {
        viewModelScope.launch {

            val selectedUiModels = _bundleItemsState.items.filter { it.selected }

            // An unknown id is ignored. newItem is the state before the toggle, so
            // newItem.selected being true means the item is being removed.
            val newItem = _bundleItemsState.items.find { it.id == adId } ?: return@launch
            val newSelectedList =
                if (newItem.selected) selectedUiModels - newItem else selectedUiModels + newItem

            val initialBundlePrice =
                obmeNoUseCase.getInitialBundlePrice(newSelectedList.map { it.price })

            // The bottom bar uses newSelectedList, the selection after the toggle, and not the
            // flags still held in state.
            _bundleItemsState = _bundleItemsState.copy(
                items = _bundleItemsState.items.map {
                    if (it.id == newItem.id) newItem.copy(selected = !newItem.selected) else it
                },
                bottomBarState = reduceBottomBarState(_bundleItemsState.items.size, newSelectedList.size, initialBundlePrice)
            )

            // Tracking uses the state before the toggle: selected from the top icon → check,
            // unselected from the top icon → plus, selected elsewhere → remove, unselected
            // elsewhere → add.
            if (newItem.selected && isFromTopIcon) {
                tracker.trackCheckTopIconClicked()
            } else if (!newItem.selected && isFromTopIcon) {
                tracker.trackPlusTopIconClicked()
            } else if (newItem.selected) {
                tracker.trackRemoveItemFromBundleClicked()
            } else if (!isFromTopIcon) {
                tracker.trackAddItemToBundleClicked()
            }
        }
    }

    /**
     * A null rate yields an empty text. Otherwise the rate is truncated to an Int for the string
     * argument.
     */
    private fun getCurrentRateTextResource(itemSelectedCount: Int): TextResource = obmeNoUseCase.getCurrentRate(itemSelectedCount, sellerDiscounts)
        ?.let { TextResource.fromStringId(R.string.bundle_creation_current_discount_rate, it.toInt()) }
        ?: TextResource.none()

    /**
     * The plural quantity and the first format argument are both the number of items missing for
     * the next tier, and the second argument is that tier's rate. There is no text when there is
     * no next tier.
     */
    private fun getDiscountHintTextResource(itemSelectedCount: Int): TextResource {
        return obmeNoUseCase.getItemCountToNextTier(itemSelectedCount, sellerDiscounts.tiers)
            ?.let { TextResource.fromPluralId(R.plurals.bundle_creation_threshold_hint, it.toInt(), it.toInt(), obmeNoUseCase.getNextRate(itemSelectedCount, sellerDiscounts.tiers)) }
            ?: TextResource.none()
    }

    /**
     * Uses the page's reported total, not the number of items loaded so far, so the highest
     * reachable rate shows from the first page.
     */
    private fun getAwareness(totalItemCount: Int): TextResource {
        val maxRate = obmeNoUseCase.getMaxRate(totalItemCount, sellerDiscounts)
        return when (maxRate) {
            null -> TextResource.none()
            else -> TextResource.fromStringId(fr.ixvator.libraries.bdcui.R.string.bdcui_bundle_awareness_discount_description, maxRate)
        }
    }

    /**
     * Exactly one selected item takes the single-purchase path. Every other count takes the bundle
     * path. Both handlers clear the loading state before they emit.
     */
    fun onBundleCtaClicked() {
        viewModelScope.launch {
            setCtaLoadingState(true)
            tracker.trackVelveLixBuyCtaClicked(JalteVexData(selectedItemCount = _bundleItemsState.bottomBarState.selectedItemCount))
            if (_bundleItemsState.bottomBarState.selectedItemCount == 1) {
                handleCreateSingleItemBundleEvent()
            } else {
                handleCreateMultipleItemsBundleEvent()
            }
        }
    }

    /**
     * requireNotNull(userId) throws only on success, when the negotiation event is built. On
     * ItemsAlreadyPurchased, the error event is emitted first and the list is then updated.
     */
    fun onMakeAnOfferClicked() {
        viewModelScope.launch {
            setCtaLoadingState(true)
            tracker.trackVelveLixMakeAnOfferClicked(JalteVexData(selectedItemCount = _bundleItemsState.bottomBarState.selectedItemCount))
            when (val result = createBundleUseCase(getBundleItems(), sellerId)) {
                is ResultOf.Success -> {
                    setCtaLoadingState(false)
                    _velveLixEvents.emit(VelveLixEvent.OnBundleNegotiationCreated(result.value, requireNotNull(userId), sellerId))
                }
                is ResultOf.Failure -> {
                    setCtaLoadingState(false)
                    _velveLixEvents.emit(VelveLixEvent.OnVelveLixError(result.value))
                    if (result.value is VelveLixError.ItemsAlreadyPurchased) {
                        updateUnavailableItems((result.value as VelveLixError.ItemsAlreadyPurchased).unavailableItems)
                    }
                }
            }
        }
    }

    /**
     * first throws if nothing is selected. It is only reached when the bottom bar counts exactly
     * one selected item.
     */
    private suspend fun handleCreateSingleItemBundleEvent() {
        val item = _bundleItemsState.items.first { it.selected }
        when (val purchaseResult = createPurchaseUseCase(itemType = ItemType.AD, itemId = item.id)) {
            is ResultOf.Success -> {
                setCtaLoadingState(false)
                _velveLixEvents.emit(VelveLixEvent.OnSingleAdVelveLix(purchaseResult.value))
            }
            is ResultOf.Failure -> {
                setCtaLoadingState(false)
                // Both purchase errors are reported as ItemsAlreadyPurchased for this one item.
                // Any other failure only stops the loading state and emits no event.
                when (purchaseResult.value) {
                    PurchaseException.PurchaseAlreadyExists, PurchaseException.PurchaseNotFoundException -> {
                        _velveLixEvents.emit(VelveLixEvent.OnVelveLixError(VelveLixError.ItemsAlreadyPurchased(listOf(item.id))))
                        updateUnavailableItems(listOf(item.id))
                    }
                    else -> {}
                }
            }
        }
    }

    private suspend fun handleCreateMultipleItemsBundleEvent() {
        when (val result = createBundleUseCase(getBundleItems(), sellerId)) {
            is ResultOf.Success -> {
                setCtaLoadingState(false)
                _velveLixEvents.emit(VelveLixEvent.OnZenleRelCreated(result.value))
            }
            is ResultOf.Failure -> {
                setCtaLoadingState(false)
                _velveLixEvents.emit(VelveLixEvent.OnVelveLixError(result.value))
                if (result.value is VelveLixError.ItemsAlreadyPurchased) {
                    updateUnavailableItems((result.value as VelveLixError.ItemsAlreadyPurchased).unavailableItems)
                }
            }
        }
    }

    /**
     * The remaining selection excludes unavailable ids. For example, with A and B selected and B
     * unavailable, the price is built from A alone and the count is 1. Unavailable items are also
     * deselected in the list itself.
     */
    private fun updateUnavailableItems(unavailableItems: List<String>) {
        val uniqueMutableList = _bundleItemsState.items.filter { it.selected }.let {
            it.filterNot { item -> unavailableItems.contains(item.id) }
        }
        val bundlePrice = obmeNoUseCase.getInitialBundlePrice(uniqueMutableList.map { item -> item.price })
        _bundleItemsState = _bundleItemsState.copy(
            items = _bundleItemsState.items.map { item ->
                if (unavailableItems.contains(item.id)) {
                    item.copy(selected = false, isUnavailable = true)
                } else {
                    item
                }
            },
            bottomBarState = reduceBottomBarState(_bundleItemsState.items.size, uniqueMutableList.size, bundlePrice),
        )
    }

    /**
     * Selected items keep list order when converted for the bundle request.
     */
    private fun getBundleItems(): List<BundleItemSmall> = _bundleItemsState.items
        .filter { it.selected }
        .map { it.toBundleItemSmall() }

    /**
     * Only the bottom bar's loading flag changes, and the rest of the state stays untouched.
     */
    private fun setCtaLoadingState(isLoading: Boolean) {
        _bundleItemsState = _bundleItemsState.copy(
            bottomBarState = _bundleItemsState.bottomBarState.copy(isLoading = isLoading),
        )
    }

    /**
     * Uses a set, so selecting an item that is already selected does not count it twice. For
     * example, with A selected, selectItemOnResult(A, true) still gives a count of 1. Unknown ids
     * are ignored.
     */
    fun selectItemOnResult(adId: String, selected: Boolean) {
        viewModelScope.launch {

            val selectedUiModels = _bundleItemsState.items.filter { it.selected }.toSet()

            val newItem = _bundleItemsState.items.find { it.id == adId } ?: return@launch
            val newSelectedList =
                if (selected) selectedUiModels + newItem else selectedUiModels - newItem

            val initialBundlePrice = obmeNoUseCase.getInitialBundlePrice(newSelectedList.map { it.price })

            _bundleItemsState = _bundleItemsState.copy(
                items = _bundleItemsState.items.map {
                    if (it.id == adId) it.copy(selected = selected) else it
                },
                bottomBarState = reduceBottomBarState(_bundleItemsState.items.size, newSelectedList.size, initialBundlePrice),
            )
        }
    }

    /**
     * Emits None so the UI can drop the last handled event.
     */
    fun resetCreationEvent() {
        viewModelScope.launch {
            _velveLixEvents.emit(VelveLixEvent.None)
        }
    }

    /**
     * The key is shared by the _bundleItemsState delegate and the bundleItemsState getter, so both
     * must keep using the same constant.
     */
    companion object {
        @VisibleForTesting
        const val BUNDLE_LIST_STATE_KEY = "handle:bundleListState"
        /**
         * Stores sellerDiscounts in saved state next to the list state.
         */
        const val BUNDLE_SELLER_DISCOUNTS = "handle:bundleSellerDiscounts"
    }
}
