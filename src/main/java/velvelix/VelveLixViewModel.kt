/*
 * Drives a screen where the user builds or edits a bundle of one seller's listings, keeping the
 * list, the selection and a bottom bar with discount tiers in one `BundleListState` flow. The
 * `init` block runs the steps in a fixed order: it starts fetching saved ad ids, then loads the
 * bundle being edited (if any), then fetches the first page of listings. Each page is merged into
 * the state by `loadOptions`. That merge also rebuilds the bottom bar from the seller's discount
 * tiers, and `computeErrorState` picks the error to show. Save, create and purchase calls report
 * their outcome as one-shot `EventAdd` values on `eventFlow`. When a failure names items that are
 * already purchased, those items are dropped from the selection.
 */
package velvelix

import app.galnemex.usercheck.UserAccountGuard
import tracking.events2.PhoneAuthTracker
import androidx.datastore.preferences.protobuf.t
import androidx.datastore.preferences.protobuf.u
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bundle2.BundleItemsPage
import app.config4.ServiceHelper
import async.results.ObmeNoUseCase
import app.data.remote.ApiServiceRepository
import errors.EditBundleEvent
import fr.ixvator.core.Price
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.features.velvelix.model.BottomBarState
import fr.ixvator.features.velvelix.model.BundleActionType
import fr.ixvator.features.velvelix.model.VelveLixScreenError
import fr.ixvator.features.velvelix.model.BundleItem
import fr.ixvator.features.velvelix.model.BundleListState
import fr.ixvator.p2pcore.models.ObmeNoTier
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import fr.ixvator.p2pcore.models.ItemType
import app.network6.ServiceAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import bundle.ui.BundleItemMapper
import app.outcome.Outcome.Failure
import outcome.Outcome
import app.outcome.Outcome.Success
import outcome.getOrDefault
import pricing.AdSearchTracker
import search.repository.SearchRequestRepositoryImpl
import app.purchase3.PurchaseRouter
import renvelio.RenveLioSource
import app.ads.actions.DalroTixRepositoryImpl
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.PluralIdTextResource
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import app.service2.ServiceDelegate
import sdk.BundleStatus
import sdk.EventAdd
import sdk.ItemSize
import uistate.BundleCreationUiState
import fr.ixvator.usecases.user.GetUserUseCase

/**
 * `defaultDispatcher` is used only for the `combine` that builds `uiState`; every other step runs
 * in `viewModelScope`.
 */
internal class VelveLixViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val searchDataSource: DalroTixRepositoryImpl,
    private val sellerBundleRepository: ObmeNoUseCase,
    private val editionRepository: ApiServiceRepository,
    private val renveLioUseCase: RenveLioSource,
    private val analyticsTracker: PhoneAuthTracker,
    private val purchaseUseCase: PurchaseRouter,
    private val priceFormatter: AdSearchTracker,
    private val velveLixRepository: UserAccountGuard,
    private val getUser: GetUserUseCase,
    private val productRepository: SearchRequestRepositoryImpl,
    private val bundleConfig: ServiceHelper,
    private val bundleItemRepository: ServiceAdapter,
    private val trackingService: ServiceDelegate,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Read once from saved state and passed unchanged, possibly null, to the listing search.
     */
    private val itemType: ItemType? = savedStateHandle[KEY_ITEM_TYPE]
    private val itemId: String? = savedStateHandle[KEY_ITEM_ID]

    /**
     * `loadEditedBundle` writes the edited bundle's seller here. `loadBundleItems`, `saveBundle`
     * and `validateBundle` read it through `requireNotNull`, so a null seller makes them throw
     * `IllegalArgumentException`.
     */
    private val sellerIdDelegate = savedStateHandle.u<String?>(KEY_SELLER_ID)
    private var sellerId: String? by sellerIdDelegate

    /**
     * Only `BundleEdition` is checked for; null or any other value skips `loadEditedBundle` and
     * `saveBundle` and gives the non-edition button rules.
     */
    private val actionType: BundleActionType? = savedStateHandle[KEY_ACTION_TYPE]

    /**
     * The lambda builds a one-tier table: Bundle plus on, 15 percent off from three items.
     * `loadOptions` later replaces it with the loaded discounts, or keeps it when loading them
     * failed.
     */
    private val sellerDiscountsDelegate = savedStateHandle.t(KEY_SELLER_DISCOUNTS) {
        BundleSellerDiscounts(
            isBundlePlusEnabled = true,
            discounts = listOf(
                ObmeNoTier(
                    numberOfItems = 3,
                    discountPercent = 15,
                ),
            ),
        )
    }
    private var sellerDiscounts: BundleSellerDiscounts by sellerDiscountsDelegate

    // No key given: the delegate chooses its own
    private val isSellerProDelegate = savedStateHandle.t<Boolean>(null) { false }
    /**
     * Overwritten from each page that loads successfully.
     */
    private var isSellerPro: Boolean by isSellerProDelegate

    private val sizeState = MutableStateFlow(ItemSize.Small)
    /**
     * Single mutable source of list state. Most writers assign a full copy of `value`, so
     * concurrent writers can overwrite each other's fields.
     */
    private val uiStateFlow = MutableStateFlow(BundleListState())
    private val listState = uiStateFlow.asStateFlow()

    /**
     * Any change to the list state or the size rebuilds `BundleCreationUiState`. `Eagerly` starts
     * collecting at construction, and the flow holds `Initial` until the first combination.
     */
    val uiState = combine(
        listState,
        sizeState,
    ) { state, size ->
        BundleCreationUiState(state, size)
    }.flowOn(defaultDispatcher).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        BundleCreationUiState.Initial,
    )

    /**
     * No replay and no buffer. An event emitted while `shareIn` is not collecting is dropped, and
     * `WhileSubscribed` collects only while `eventFlow` has subscribers.
     */
    private val _eventFlow = MutableSharedFlow<EventAdd>()
    val eventFlow = _eventFlow.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    // Only the seller's bundleable listings, newest first
    private val searchRequestState = MutableStateFlow(
        SearchRequestModel(
            isBundleSearch = true,
            extraFilters = mutableMapOf("is_bundleable" to listOf("true")),
            ownerId = sellerId,
            sortType = SortType.SORT_BY_DATE_DESCENDANT,
            caller = SearchRequestModel.Caller.CaltaRel,
        ),
    )

    /**
     * Exposes the current request as a string. `mapLatest` drops a pending mapping when a newer
     * request arrives, and the flow starts at an empty string.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchRequestFlow = searchRequestState
        .mapLatest { searchRequest -> searchRequest.toString() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Assigned by `loadSavedIds` before anything awaits it; reading a `lateinit` before assignment
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var savedIds: Deferred<List<String>>
    /**
     * Awaited by `loadOptions` and `computeErrorState`; a `Failure` here turns any computed error
     * into `FullScreenError`.
     */
    private lateinit var discountsDeferred: Deferred<Outcome<BundleSellerDiscounts, *>>

    init {
        // `loadSavedIds` only starts the fetch, so it can overlap `loadEditedBundle`, which awaits
        // it item by item. A `FullScreenError` from the edited bundle stops the listing load;
        // otherwise listings load with every flag false.
        viewModelScope.launch {
            loadSavedIds()
            loadEditedBundle()
            if (uiStateFlow.value.error == VelveLixScreenError.FullScreenError) return@launch
            loadBundleItems()
        }
    }

    /**
     * Runs only for an edition. On failure it sets the full-screen error that `init` checks. On
     * success it takes the seller from the bundle and keeps bundleable items only, each marked
     * selected with its saved flag. Example: a bundle of items A (bundleable) and B (not) yields a
     * selection of A alone and the `Active` status.
     */
    private suspend fun loadEditedBundle() {
        val edition = actionType as? BundleActionType.BundleEdition ?: return
        when (val result = editionRepository.service.getBundle(edition.bundleId)) {
            is Failure -> uiStateFlow.value = uiStateFlow.value.copy(error = VelveLixScreenError.FullScreenError)
            is Success -> {
                val bundle = result.value
                sellerId = bundle.sellerId
                val state = uiStateFlow.value
                val items = bundle.items.filter { it.isBundleable }

                // The `Deferred` completes once, so awaiting it for each item after the first
                // returns the same list without a new fetch.
                val elements = items.map { item ->
                    BundleItemMapper.toBundleItemUiModel(
                        item,
                        true,
                        savedIds.await().contains(item.id),
                    )
                }
                // `linkedSetOf` keeps the bundle's item order and drops equal duplicates.
                uiStateFlow.value = state.copy(
                    mySelectionState = BundleStatus.Active,
                    selectedItems = linkedSetOf(*elements.toTypedArray()),
                )
            }
        }
    }

    /**
     * Runs in `viewModelScope`, so the fetch is cancelled with the ViewModel; an exception from
     * `getSavedAdIds` surfaces at `await`.
     */
    private fun loadSavedIds() {
        savedIds = viewModelScope.async {
            renveLioUseCase.getSavedAdIds()
        }
    }

    /**
     * Edition only. Sends the selected items in insertion order with the current user's id and the
     * seller; a null user id throws before any request is made.
     */
    private suspend fun saveBundle() {
        val edition = actionType as? BundleActionType.BundleEdition ?: return
        val items = listState.value.selectedItems.toList().map { item ->
            BundleItemSmall(item.type, item.id)
        }
        val id = requireNotNull(getUser().id)
        val currentSellerId = requireNotNull(sellerId)
        val result = bundleItemRepository.service.updateBundle(
            edition.bundleId,
            items,
            id,
            currentSellerId,
        )
        when (result) {
            is Success -> {
                setButtonLoading(false)
                _eventFlow.emit(EventAdd.Success)
            }

            is Failure -> {
                val error = result.error
                setButtonLoading(false)
                _eventFlow.emit(EventAdd.Error(error))
                if (error is EditBundleEvent.ItemsAlreadyPurchased) {
                    removeItems(error.itemIds)
                }
            }
        }
    }

    /**
     * Creation path: it has no edition check, and on success `Created` carries the value returned
     * by `replyAsUser`.
     */
    private suspend fun validateBundle() {
        val items = toSmallItems()
        val currentSellerId = requireNotNull(sellerId)
        when (val result = sellerBundleRepository.replyAsUser(currentSellerId, items)) {
            is Success -> {
                setButtonLoading(false)
                _eventFlow.emit(EventAdd.Created(result.value))
            }

            is Failure -> {
                val error = result.error
                setButtonLoading(false)
                _eventFlow.emit(EventAdd.Error(error))
                if (error is EditBundleEvent.ItemsAlreadyPurchased) {
                    removeItems(error.itemIds)
                }
            }
        }
    }

    /**
     * Buys only the first list item flagged as selected, always as `ItemType.AD`. With none
     * selected it emits `NoItemSelected` without calling `setButtonLoading`.
     */
    private suspend fun checkItemPurchase() {
        val item = uiStateFlow.value.items.firstOrNull { it.selected }
        if (item == null) {
            _eventFlow.emit(EventAdd.Error(EditBundleEvent.NoItemSelected))
            return
        }
        when (val result = purchaseUseCase.purchase(ItemType.AD, item.id)) {
            is Success -> {
                setButtonLoading(false)
                _eventFlow.emit(EventAdd.PurchaseStarted(result.value))
            }

            is Failure -> {
                val error = result.error
                setButtonLoading(false)
                // Only these two exceptions become `ItemsAlreadyPurchased` for that item; any
                // other failure resets the button and emits nothing.
                if (error == PurchaseException.PurchaseAlreadyExists ||
                    error == PurchaseException.PurchaseNotFoundException
                ) {
                    _eventFlow.emit(
                        EventAdd.Error(
                            EditBundleEvent.ItemsAlreadyPurchased(listOf(item.id)),
                        ),
                    )
                    removeItems(listOf(item.id))
                }
            }
        }
    }

    /**
     * Counts items priced other than `Price(0)`. For example, prices 0, 10 and 25 give 2, so free
     * items never count toward a discount tier.
     */
    private fun countPaidItems(items: LinkedHashSet<BundleItem.BundleItemUiModel>): Int {
        return items.count {
            it.price != Price(0)
        }
    }

    private fun toSmallItems(): List<BundleItemSmall> {
        return uiStateFlow.value.selectedItems.map { item ->
            BundleItemSmall(item.type, item.id)
        }
    }

    /**
     * An empty selection is `Empty`; otherwise an `Idle` status is kept and anything else becomes
     * `Active`. Example: a non-empty selection while the status is `Empty` returns `Active`.
     */
    private fun getBundleStatus(): BundleStatus {
        if (uiStateFlow.value.selectedItems.isEmpty()) return BundleStatus.Empty

        return uiStateFlow.value.mySelectionState.takeIf { it == BundleStatus.Idle } ?: BundleStatus.Active
    }

    /**
     * Builds the next state from one page. The selected set is the one held by the current state
     * and is added to in place.
     */
    private suspend fun loadOptions(
        result: BundleItemsPage,
        selectedIds: List<String>,
        isRefresh: Boolean,
    ): BundleListState {
        val selectedItems = uiStateFlow.value.selectedItems
        // On the first load the listing the bundle starts from is selected
        val firstItem = result.items.firstOrNull()?.takeIf { isRefresh }
        if (firstItem != null) {
            selectedItems.add(
                BundleItemMapper.toBundleItemUiModel(firstItem, true, selectedIds.contains(firstItem.id)),
            )
        }

        val bundleItems = uiStateFlow.value.items
        val pageItems = result.items.map { item ->
            BundleItemMapper.toBundleItemUiModel(
                item,
                selectedItems.any { it.id == item.id },
                selectedIds.contains(item.id),
            )
        }
        // New page items are appended after the existing ones. `distinctBy` keeps the first
        // occurrence, so an id already listed keeps its earlier model.
        val allItems = bundleItems + pageItems

        val discounts = discountsDeferred.await()
        sellerDiscounts = discounts.getOrDefault(sellerDiscounts)

        val state = uiStateFlow.value
        val items = allItems.distinctBy { it.id }
        val hasChanges = getBundleStatus() != BundleStatus.Idle
        // Filters from the first page that brings any are kept; later pages do not replace them.
        val filters = uiStateFlow.value.filters.ifEmpty { result.filters }
        // A blank hash counts as no next page but is still stored as `currentPageHash`.
        val hasNextPage = !result.nextPageHash.isNullOrBlank()
        val nextPageHash = result.nextPageHash
        val isNegotiable = result.isNegotiable
        val itemsCount = uiStateFlow.value.itemsCount
        val price = priceFormatter.getTotalPrice(selectedItems.map { it.price })
        val bottomBar = buildBottomBarState(
            itemsCount,
            selectedItems.size,
            countPaidItems(selectedItems),
            price,
            isNegotiable,
        )
        val status = getBundleStatus()
        // With both flags false, only a discount failure yields an error (`FullScreenError`);
        // otherwise the result is `None`.
        val error = computeErrorState(false, false)

        return state.copy(
            items = items,
            filters = filters,
            isLoading = false,
            hasChanges = hasChanges,
            error = error,
            hasNextPage = hasNextPage,
            currentPageHash = nextPageHash,
            isNegotiable = isNegotiable,
            mySelectionState = status,
            bottomBar = bottomBar,
            selectedItems = selectedItems,
        )
    }

    /**
     * The checks run in order and a discount failure wins. When `isRefresh` is false, the result
     * is always `None` apart from that. Example: a first-page failure passes `isRefresh = true`
     * and `hasItemAlreadyBeenSelected = true`, so it gets `LoadMoreError(false)`.
     */
    private suspend fun computeErrorState(
        isRefresh: Boolean,
        hasItemAlreadyBeenSelected: Boolean,
    ): VelveLixScreenError {
        val discounts = discountsDeferred.await()

        when {
            discounts is Failure -> return VelveLixScreenError.FullScreenError
            uiStateFlow.value.currentPageHash != null && !hasItemAlreadyBeenSelected && isRefresh ->
                return VelveLixScreenError.LoadMoreError(true)

            isRefresh && hasItemAlreadyBeenSelected ->
                return VelveLixScreenError.LoadMoreError(false)

            uiStateFlow.value.currentPageHash == null && isRefresh ->
                return VelveLixScreenError.FullScreenError
        }
        return VelveLixScreenError.None
    }

    private suspend fun loadBundleItems(
        isRefresh: Boolean = false,
        isFirstPage: Boolean = false,
        allowCache: Boolean = false,
        onLoaded: (BundleItemsPage) -> Unit = {},
    ) {
        // Returns at once while a full load is marked in progress.
        if (uiStateFlow.value.isLoading) return

        // A next page is being fetched: the list stays visible
        val isLoadingMore = !isFirstPage && uiStateFlow.value.currentPageHash != null

        uiStateFlow.value = uiStateFlow.value.copy(
            isLoading = !isLoadingMore,
            isRefreshing = allowCache,
            error = VelveLixScreenError.None,
        )
        val currentSellerId = requireNotNull(sellerId)
        // First-page or cache-refresh loads send no hash; any other load continues from the stored
        // hash.
        val pageHash = if (!isFirstPage && !allowCache) uiStateFlow.value.currentPageHash else null
        val result = searchDataSource(
            itemType,
            itemId,
            currentSellerId,
            pageHash,
            searchRequestState.value,
        )
        when (result) {
            is Success -> {
                val page = result.value
                isSellerPro = page.isSellerPro
                // Receives the raw page before saved ids are awaited and the state is rebuilt.
                onLoaded(page)
                val ids = savedIds.await()
                uiStateFlow.value = loadOptions(page, ids, isRefresh)
            }

            is Failure -> {
                val state = uiStateFlow.value
                // Passes `isFirstPage || allowCache` as the already-selected flag, which decides
                // between the `LoadMoreError` variants.
                val errorState = computeErrorState(true, isFirstPage || allowCache)
                uiStateFlow.value = state.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = errorState,
                )
            }
        }
    }

    /**
     * Derives all bottom-bar values from counts, the selected total and `sellerDiscounts`. The
     * discount percent is computed twice, once for the price and once for the text.
     */
    private fun buildBottomBarState(
        numberSelected: Int,
        itemsCount: Int,
        itemsPaid: Int,
        selectedTotalPrice: Price,
        isNegotiable: Boolean,
    ): BottomBarState {
        val discounts = sellerDiscounts
        val discount = priceFormatter.getDiscountPercent(itemsPaid, discounts)
        // Example: a total of 10000 with 15 percent gives 10000 − 15 × 10000 / 100 = 8500.
        // `toLong` truncates any fraction.
        val itemsPrice = if (discount != null) {
            val amount = selectedTotalPrice.amount.toDouble()
            Price((amount - discount * amount / 100).toLong())
        } else {
            selectedTotalPrice
        }

        val discountText: TextResource = priceFormatter
            .getDiscountPercent(itemsPaid, sellerDiscounts)
            ?.let {
                StringIdTextResource(
                    2132084620,
                    listOf(it.toInt()),
                )
            } ?: EmptyText

        // True once paid items meet any tier. Example: one tier at 3, with 3 paid items, gives
        // true.
        val hasReachedDiscount = sellerDiscounts.isBundlePlusEnabled &&
            sellerDiscounts.discounts.any { it.numberOfItems <= itemsPaid }

        // A further tier can still be reached with the remaining items
        val canReachNextTier = sellerDiscounts.isBundlePlusEnabled &&
            sellerDiscounts.discounts.any { it.numberOfItems in (itemsPaid + 1)..numberSelected } &&
            itemsPaid > 0

        // Uses the first tier in list order above the paid count, not the smallest one. Example: 1
        // paid with a tier at 3 gives 2 missing, and the hint shows 2 and 15.
        val missingItems = sellerDiscounts.discounts
            .firstOrNull { it.numberOfItems > itemsPaid }
            ?.let { it.numberOfItems - itemsPaid }
        val hintText: TextResource = if (missingItems != null) {
            val nextTier = sellerDiscounts.discounts.firstOrNull { it.numberOfItems > itemsPaid }
            PluralIdTextResource(
                2131951652,
                missingItems,
                listOf(missingItems, nextTier?.discountPercent ?: 0),
            )
        } else {
            EmptyText
        }

        val isEdition = actionType is BundleActionType.BundleEdition
        // Branch order matters. For an edition, a count of exactly 1 is enabled, a count of 0 or
        // below is disabled, and 2 or more is enabled. Outside an edition, negotiable with more
        // than one item sets the last flag; otherwise the button is enabled only for a positive
        // count.
        val buttonState = when {
            isEdition && itemsCount == 1 ->
                BottomBarState.ButtonState(StringIdTextResource(2132084619, emptyList()), true, false)

            isEdition && itemsCount < 2 ->
                BottomBarState.ButtonState(StringIdTextResource(2132084621, emptyList()), false, false)

            isEdition ->
                BottomBarState.ButtonState(StringIdTextResource(2132084621, emptyList()), true, false)

            isNegotiable && itemsCount > 1 ->
                BottomBarState.ButtonState(StringIdTextResource(2132084619, emptyList()), true, true)

            else ->
                BottomBarState.ButtonState(StringIdTextResource(2132084619, emptyList()), itemsCount > 0, false)
        }

        return BottomBarState(
            itemsPrice,
            itemsCount,
            itemsPaid,
            discountText,
            hasReachedDiscount,
            selectedTotalPrice,
            canReachNextTier,
            hintText,
            buttonState,
        )
    }

    /**
     * Uses `update`, an atomic read-modify-write, and changes only the button's loading flag.
     */
    private fun setButtonLoading(isLoading: Boolean) {
        uiStateFlow.update { current ->
            val buttonState = current.bottomBar.buttonState.copy(isLoading = isLoading)
            current.copy(
                bottomBar = current.bottomBar.copy(buttonState = buttonState),
            )
        }
    }

    /**
     * Removes the ids from the selected set in place and recomputes price and paid count from what
     * remains. Listed items with those ids are unflagged as selected and unavailable.
     */
    private fun removeItems(itemsIds: List<String>) {
        val items = uiStateFlow.value.selectedItems
        items.removeIf { it.id in itemsIds }

        val price = priceFormatter.getTotalPrice(
            items.map { it.price },
        )

        // Subtracts the number of ids passed, including ids that were not selected. Example: 5
        // counted with 2 ids gives 3.
        val numberSelected = uiStateFlow.value.itemsCount - itemsIds.size
        val state = uiStateFlow.value
        val newList = uiStateFlow.value.items.map {
            if (itemsIds.contains(it.id)) {
                it.copy(selected = false, unavailable = false)
            } else {
                it
            }
        }

        uiStateFlow.value = state.copy(
            items = newList,
            bottomBar = buildBottomBarState(
                numberSelected = numberSelected,
                itemsCount = items.size,
                itemsPaid = countPaidItems(items),
                selectedTotalPrice = price,
                isNegotiable = uiStateFlow.value.isNegotiable,
            ),
        )
    }

    /**
     * Saved-state keys. `KEY_ITEM_TYPE`, `KEY_ITEM_ID` and `KEY_ACTION_TYPE` are only read, while
     * `KEY_SELLER_ID` and `KEY_SELLER_DISCOUNTS` back the delegated properties that are also
     * written.
     */
    private companion object {
        const val KEY_ITEM_TYPE = "item_type"
        const val KEY_ITEM_ID = "item_id"
        const val KEY_SELLER_ID = "seller_id"
        const val KEY_ACTION_TYPE = "bundle_creation_type"
        const val KEY_SELLER_DISCOUNTS = "handle:bundleSellerDiscounts"
    }
}
