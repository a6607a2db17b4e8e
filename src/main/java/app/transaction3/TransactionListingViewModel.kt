/*
 * Keeps two paged transaction lists, one for purchases and one for sales, in the SavedStateHandle,
 * and loads pages of PAGE_SIZE items from two different remote sources. Each list has its own
 * state and creation-date cursor. Each load follows the same path: set the loading flags, launch a
 * coroutine, fetch a page after the cursor, merge it with the items already held, regroup them by
 * month and move the cursor. A failure marks the state according to which kind of load was
 * running.
 */
package app.transaction3

import payment.analytics.PaymentEventTracker
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge3.DelegateBridge
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState
import fr.ixvator.features.pelrotix.ui.listing.model.toTransactionItemUi
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.data.remote.ApiServiceRepository
import app.trade.NoneMarker
import app.trade.TradeKind

/**
 * Page size sent with every fetch; a page with exactly this many items means more may follow, so
 * for example 20 items sets canLoadMore and 13 clears it.
 */
private const val PAGE_SIZE = 20

internal class TransactionListingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val purchasesRepository: ApiServiceRepository,
    private val salesRepository: DelegateBridge,
    private val analytics: PaymentEventTracker,
) : ViewModel() {

    /**
     * Cursor passed to the purchases fetch. A refresh ignores it, and each successful load
     * replaces it.
     */
    private var purchasesLastTransactionCreationDate by savedStateHandle.property<ZonedDateTime?>(null)
    /**
     * Purchases list state, with items grouped by month plus loading and failure flags. Every load
     * and result writes it back through this delegate.
     */
    private var purchasesState by savedStateHandle.nonNullableProperty("handle::purchases_state") { TransactionListingState() }
    val purchasesStateFlow = savedStateHandle.d(
        TransactionListingState(),
        "handle::purchases_state",
    )

    private var salesLastTransactionCreationDate by savedStateHandle.property<ZonedDateTime?>(null)
    private var salesState by savedStateHandle.nonNullableProperty("handle::sales_state") { TransactionListingState() }
    val salesStateFlow = savedStateHandle.d(
        TransactionListingState(),
        "handle::sales_state",
    )

    private val mutableLoadState = MutableStateFlow(NoneMarker)
    internal val loadState = mutableLoadState

    /**
     * Starts the first load of both lists together and reports a display event for the purchases
     * page.
     */
    init {
        loadTransactions(false, TradeKind.Purchase)
        loadTransactions(false, TradeKind.Sale)
        analytics.tracker.trackEvent(
            "bdc_care-my_transactions-purchases_listing",
            "p2p",
            mapOf(
                "project_name" to "my_transactions",
                "step_name" to "purchases_page",
                "action" to "display",
                "action_value" to null,
                "deal_exchange_type" to null,
            ),
        )
    }

    /**
     * Single entry point for the UI; refresh restarts a list from the beginning, while false loads
     * the next page or, when the list is empty, the first one.
     */
    fun loadTransactions(refresh: Boolean, transactionType: TradeKind) {
        when (transactionType) {
            TradeKind.Purchase -> loadPurchases(refresh)
            TradeKind.Sale -> loadSales(refresh)
        }
    }

    private fun loadPurchases(refresh: Boolean) {
        // Exactly one in-progress flag is set: refresh gives isRefreshing; an empty list gives
        // isLoading; otherwise isLoadingMore. All failure flags are cleared so a retry hides the
        // old error.
        purchasesState = purchasesState.copy(
            isLoading = purchasesState.transactions.isEmpty() && !refresh,
            failedFirstRequest = false,
            isLoadingMore = purchasesState.transactions.isNotEmpty() && !refresh,
            failedToLoadMore = false,
            isRefreshing = refresh,
            failedToRefresh = false,
        )

        viewModelScope.launch {
            // A refresh drops both the cursor and the current items, so the result replaces the
            // list rather than extending it.
            val lastCreationDate = if (refresh) null else purchasesLastTransactionCreationDate
            val currentTransactions = if (refresh) {
                emptyList()
            } else {
                // Flattens the month groups back into one list so the new page can be appended
                // before regrouping. The items are taken when the coroutine starts.
                purchasesState.transactions.flatMap { it.value }
            }

            when (val result = purchasesRepository.service.fetchBuyerTransactions(PAGE_SIZE, lastCreationDate)) {
                is Success -> {
                    // groupBy keeps keys in order of first appearance. For example, existing
                    // [A(Mar), B(Feb)] plus new [C(Feb), D(Jan)] gives Mar:[A], Feb:[B,C],
                    // Jan:[D].
                    purchasesState = purchasesState.copy(
                        transactions = (currentTransactions + result.data.map { it.toTransactionItemUi(TradeKind.Purchase) })
                            .groupBy { it.dateInMonthYearFormat },
                        isLoading = false,
                        canLoadMore = result.data.size == PAGE_SIZE,
                        isLoadingMore = false,
                        isRefreshing = false,
                    )
                    // The cursor becomes the date of the first item in the returned page; an empty
                    // page sets it to null.
                    purchasesLastTransactionCreationDate = result.data.firstOrNull()?.date
                }

                is Failure -> {
                    // Checks the flags in the order load-more, refresh, first load, reading the
                    // state as it is when the failure arrives. Only the matching failure flag is
                    // set, so the items already shown stay in place.
                    purchasesState = when {
                        purchasesState.isLoadingMore -> {
                            purchasesState.copy(
                                isLoadingMore = false,
                                failedToLoadMore = true,
                            )
                        }

                        purchasesState.isRefreshing -> {
                            purchasesState.copy(
                                isRefreshing = false,
                                failedToRefresh = true,
                            )
                        }

                        purchasesState.isLoading -> {
                            purchasesState.copy(
                                isLoading = false,
                                failedFirstRequest = true,
                            )
                        }

                        else -> {
                            // No load flag was set by then, so this just makes sure all three are
                            // cleared.
                            purchasesState.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                isRefreshing = false,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as loadPurchases, but for the sales state and cursor.
     */
    private fun loadSales(refresh: Boolean) {
        salesState = salesState.copy(
            isLoading = salesState.transactions.isEmpty() && !refresh,
            failedFirstRequest = false,
            isLoadingMore = salesState.transactions.isNotEmpty() && !refresh,
            failedToLoadMore = false,
            isRefreshing = refresh,
            failedToRefresh = false,
        )

        viewModelScope.launch {
            // Same cursor rule as for purchases: a refresh restarts from no cursor and no items.
            val lastCreationDate = if (refresh) null else salesLastTransactionCreationDate
            val currentTransactions = if (refresh) {
                emptyList()
            } else {
                salesState.transactions.flatMap { it.value }
            }

            // Sales pages come from the delegate bridge, not the API service used for purchases.
            // Items are mapped with TradeKind.Sale.
            when (val result = salesRepository.delegate.fetchSellerTransactions(PAGE_SIZE, lastCreationDate)) {
                is Success -> {
                    salesState = salesState.copy(
                        transactions = (currentTransactions + result.data.map { it.toTransactionItemUi(TradeKind.Sale) })
                            .groupBy { it.dateInMonthYearFormat },
                        isLoading = false,
                        canLoadMore = result.data.size == PAGE_SIZE,
                        isLoadingMore = false,
                        isRefreshing = false,
                    )
                    // Sales cursor takes the first returned item's date; an empty page sets it to
                    // null.
                    salesLastTransactionCreationDate = result.data.firstOrNull()?.date
                }

                is Failure -> {
                    // Same failure order as for purchases: load-more, then refresh, then first
                    // load, then clearing all flags.
                    salesState = when {
                        salesState.isLoadingMore -> {
                            salesState.copy(
                                isLoadingMore = false,
                                failedToLoadMore = true,
                            )
                        }

                        salesState.isRefreshing -> {
                            salesState.copy(
                                isRefreshing = false,
                                failedToRefresh = true,
                            )
                        }

                        salesState.isLoading -> {
                            salesState.copy(
                                isLoading = false,
                                failedFirstRequest = true,
                            )
                        }

                        else -> {
                            salesState.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                isRefreshing = false,
                            )
                        }
                    }
                }
            }
        }
    }
}
