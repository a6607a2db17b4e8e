/*
 * Backs a two-tab screen listing the user's purchases and sales, each fetched page by page from
 * its own use case. Each tab's listing state is stored in the SavedStateHandle under its own key.
 * The private delegate property and the public StateFlow share that key, so state written through
 * the property reaches the UI and is kept when the screen is restored from saved state.
 * Construction starts both loads. Later calls either append the next page after a date cursor or,
 * on forceRefresh, rebuild the list. Clicks emit a navigation event that the UI clears with
 * clearNavigationEvent.
 */
package fr.ixvator.pelrotix.ui.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.property
import fr.ixvator.domains.p2ptransactions.GetPurchasesUseCase
import fr.ixvator.domains.p2ptransactions.GetSalesUseCase
import fr.ixvator.features.pelrotix.P2PMyTransactionsListingNavigator.Companion.ListType
import fr.ixvator.libraries.p2ptracker.transactions.TransactionsTrackingData
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.pelrotix.tracking.P2PTransactionsTracker
import fr.ixvator.pelrotix.ui.listing.model.TransactionItemUi
import fr.ixvator.pelrotix.ui.listing.model.TransactionListingState
import fr.ixvator.pelrotix.ui.listing.model.TransactionNavigationEvent
import fr.ixvator.pelrotix.ui.listing.model.TransactionType
import fr.ixvator.pelrotix.ui.listing.model.toPurchaseTransactionItemUiList
import fr.ixvator.pelrotix.ui.listing.model.toSaleTransactionItemUiList
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class P2PMyTransactionsListingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getPurchasesUseCase: GetPurchasesUseCase,
    private val getSalesUseCase: GetSalesUseCase,
    private val transactionsTracker: P2PTransactionsTracker
) : ViewModel() {

    /**
     * Pagination cursor for purchases. It holds the creation date of the last item of the latest
     * successful page. It is null before the first page, and a page with no items resets it to
     * null.
     */
    private var purchasesLastTransactionCreationDate by savedStateHandle.property<ZonedDateTime>()
    /**
     * Shares PURCHASES_STATE with purchasesFlow, and both use the same first-loading default, so
     * the property and the flow agree before anything is stored.
     */
    private var purchasesState by savedStateHandle.nonNullableProperty(
        key = PURCHASES_STATE,
        defaultValueProducer = { TransactionListingState(isFirstLoading = true) }
    )
    val purchasesFlow = savedStateHandle.getStateFlow(
        PURCHASES_STATE,
        TransactionListingState(isFirstLoading = true)
    )

    private var salesLastTransactionCreationDate by savedStateHandle.property<ZonedDateTime>()
    private var salesState by savedStateHandle.nonNullableProperty(
        key = SALES_STATE,
        defaultValueProducer = { TransactionListingState(isFirstLoading = true) }
    )
    val salesFlow = savedStateHandle.getStateFlow(
        SALES_STATE,
        TransactionListingState(isFirstLoading = true)
    )

    /**
     * Holds the latest navigation request. A StateFlow replays its current value to each new
     * collector, so clearNavigationEvent resets it to DoNothing once the event is handled.
     */
    private val _navigationFlow = MutableStateFlow<TransactionNavigationEvent>(
        TransactionNavigationEvent.DoNothing
    )
    val navigationFlow: StateFlow<TransactionNavigationEvent> = _navigationFlow

    // Index of the tab displayed first: 1 for sales, 0 otherwise
    internal val transactionsListDefaultTab: Int
        get() = getTransactionsListDefaultTab()

    /**
     * Both lists are fetched at construction, so the sales tab has data before it is opened. Only
     * the purchases display event is tracked here.
     */
    init {
        loadPurchases()
        loadSales()
        trackOnInit()
    }

    /**
     * With forceRefresh true, the loaded items and the cursor are discarded. With false, the next
     * page after the cursor is fetched. Any other TransactionType value does nothing.
     */
    fun loadTransactions(forceRefresh: Boolean, transactionType: TransactionType) {
        when (transactionType) {
            TransactionType.Purchase -> {
                loadPurchases(forceRefresh)
            }

            TransactionType.Sale -> loadSales(forceRefresh)
            else -> {}
        }
    }

    /**
     * A purchase click sends the purchase detail event, and a sale click goes through the
     * once-only sales display tracking. Navigation is emitted for every type.
     */
    fun onTransactionClicked(transaction: TransactionItemUi) {
        when (transaction.transactionType) {
            TransactionType.Purchase -> trackLanmeTraDetailsClick()
            TransactionType.Sale -> trackOnSalesTransactionsPageClick()
            else -> {}
        }
        viewModelScope.launch {
            _navigationFlow.emit(
                TransactionNavigationEvent.NavigateToDetail(transaction)
            )
        }
    }

    fun clearNavigationEvent() {
        viewModelScope.launch {
            _navigationFlow.emit(TransactionNavigationEvent.DoNothing)
        }
    }

    /**
     * The flags are set synchronously before the fetch starts. With nothing loaded and no refresh,
     * isFirstLoading is set. With items present and no refresh, isReloading is set. With
     * forceRefresh, only isRefreshing is set. isRefreshError is cleared on every attempt.
     */
    fun loadPurchases(forceRefresh: Boolean = false) {
        purchasesState = purchasesState.copy(
            isFirstLoading = purchasesState.transactions.isEmpty() && !forceRefresh,
            isLoading = false,
            isReloading = purchasesState.transactions.isNotEmpty() && !forceRefresh,
            isLoadingMore = false,
            isRefreshing = forceRefresh,
            isRefreshError = false
        )

        viewModelScope.launch {
            // A refresh drops both the cursor and the accumulated items, so the list is rebuilt
            // from the first page the use case returns.
            val lastCreationDate = if (forceRefresh) null else purchasesLastTransactionCreationDate
            val previousTransactions = if (forceRefresh) emptyList() else {
                purchasesState.transactions.values.flatten()
            }

            // Example: a full page of 20 items sets hasMore to true, while a page of 13 sets it to
            // false, marking the end of the list.
            when (val result = getPurchasesUseCase(DEFAULT_FETCH_LIMIT, lastCreationDate)) {
                is ResultOf.Success -> {
                    // Old and new items are concatenated and regrouped by month. groupBy keeps
                    // first-encounter order, so months and items stay in fetch order, and a month
                    // split across two pages becomes one group.
                    purchasesState = purchasesState.copy(
                        transactions = (previousTransactions + result.value.toPurchaseTransactionItemUiList())
                            .groupBy { it.dateInMonthYearFormat },
                        isFirstLoading = false,
                        hasMore = result.value.size == DEFAULT_FETCH_LIMIT,
                        isReloading = false,
                        isRefreshing = false
                    )
                    // The last item's date becomes the cursor sent with the next non-refresh
                    // request.
                    purchasesLastTransactionCreationDate = result.value.lastOrNull()?.date
                }

                is ResultOf.Failure -> {
                    // A failure never touches the loaded transactions, only the flags. A failed
                    // refresh sets isRefreshError while the previous list stays visible. The final
                    // branch switches off the first-loading, reloading and refreshing indicators.
                    purchasesState = if (purchasesState.isLoadingMore) {
                        purchasesState.copy(isReloading = false, isLoadingMore = true)
                    } else if (purchasesState.isRefreshing) {
                        purchasesState.copy(isRefreshing = false, isRefreshError = true)
                    } else if (purchasesState.isLoading) {
                        purchasesState.copy(isFirstLoading = false, isLoading = true)
                    } else {
                        purchasesState.copy(
                            isFirstLoading = false,
                            isReloading = false,
                            isRefreshing = false
                        )
                    }
                }
            }
        }
    }


    /**
     * Same steps as loadPurchases, applied to the sales state, cursor and use case. A change to
     * one usually has to be mirrored in the other.
     */
    fun loadSales(forceRefresh: Boolean = false) {
        salesState = salesState.copy(
            isFirstLoading = salesState.transactions.isEmpty() && !forceRefresh,
            isLoading = false,
            isReloading = salesState.transactions.isNotEmpty() && !forceRefresh,
            isLoadingMore = false,
            isRefreshing = forceRefresh,
            isRefreshError = false
        )

        viewModelScope.launch {
            val lastCreationDate = if (forceRefresh) null else salesLastTransactionCreationDate
            val previousTransactions = if (forceRefresh) emptyList() else {
                salesState.transactions.values.flatten()
            }

            when (val result = getSalesUseCase(DEFAULT_FETCH_LIMIT, lastCreationDate)) {
                is ResultOf.Success -> {
                    salesState = salesState.copy(
                        transactions = (previousTransactions + result.value.toSaleTransactionItemUiList())
                            .groupBy { it.dateInMonthYearFormat },
                        isFirstLoading = false,
                        hasMore = result.value.size == DEFAULT_FETCH_LIMIT,
                        isReloading = false,
                        isRefreshing = false
                    )
                    salesLastTransactionCreationDate = result.value.lastOrNull()?.date
                }

                is ResultOf.Failure -> {
                    salesState = if (salesState.isLoadingMore) {
                        salesState.copy(isReloading = false, isLoadingMore = true)
                    } else if (salesState.isRefreshing) {
                        salesState.copy(isRefreshing = false, isRefreshError = true)
                    } else if (salesState.isLoading) {
                        salesState.copy(isFirstLoading = false, isLoading = true)
                    } else {
                        salesState.copy(
                            isFirstLoading = false,
                            isReloading = false,
                            isRefreshing = false
                        )
                    }
                }
            }
        }
    }

    private fun trackP2PSaleDetailsClick() {
        transactionsTracker.trackP2PSaleDetailsClick(
            TransactionsTrackingData(
                pageName = "my_transactions",
                pageCategory = "sales_page",
                eventType = "event_cta",
                eventName = "sale_detail"
            )
        )
    }

    /**
     * Sent on every purchase click, unlike the sales display event, which is sent at most once.
     */
    private fun trackLanmeTraDetailsClick() {
        transactionsTracker.trackLanmeTraDetailsClick(
            TransactionsTrackingData(
                pageName = "my_transactions",
                pageCategory = "purchases_page",
                eventType = "event_cta",
                eventName = "purchase_detail"
            )
        )
    }

    /**
     * Called only from init, so it is sent once per ViewModel instance, always with the purchases
     * page category.
     */
    private fun trackOnInit() {
        transactionsTracker.trackP2PTransactionsListingPageLoaded(
            TransactionsTrackingData(
                pageName = "my_transactions",
                pageCategory = "purchases_page",
                eventType = "display"
            )
        )
    }

    private fun trackOnSalesTransactionsPageClick() {
        /**
         * Tracking occurs only on first display
         * **/
        if (savedStateHandle.get<Boolean>(DISPLAY_SALES_TRANSACTIONS_ALREADY_TRACKED) != true) {
            // The flag is written to the SavedStateHandle before tracking. It is kept when the
            // ViewModel is rebuilt from saved state, and later sale clicks send nothing.
            savedStateHandle.set(DISPLAY_SALES_TRANSACTIONS_ALREADY_TRACKED, true)
            transactionsTracker.trackP2PSalesTransactionsListingPageLoaded(
                TransactionsTrackingData(
                    pageName = "my_transactions",
                    pageCategory = "sales_page",
                    eventType = "display"
                )
            )
        }
    }

    fun getTransactionsListDefaultTab(): Int {
        // Reads the value stored under default_list_type_key. Only a value that ListType.fromValue
        // maps to SALE selects tab 1; anything else selects the purchases tab 0.
        return if (ListType.fromValue(savedStateHandle.get<String>("default_list_type_key")) == ListType.SALE) 1 else 0
    }

    companion object {
        private const val PURCHASES_STATE = "handle::purchases_state"
        private const val SALES_STATE = "handle::sales_state"
        /**
         * Page size passed to both use cases. It is also compared with the returned count to
         * compute hasMore.
         */
        private const val DEFAULT_FETCH_LIMIT = 20

        private const val DISPLAY_SALES_TRANSACTIONS_ALREADY_TRACKED =
            "handle:display_sales_transactions_already_tracked"
    }
}
