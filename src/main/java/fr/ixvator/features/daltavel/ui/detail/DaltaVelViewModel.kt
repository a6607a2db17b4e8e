/*
 * Backs the e-wallet detail screen. It keeps one UiState in a MutableStateFlow, and every change
 * to it goes through the reducer in a compare-and-set loop. One-shot events for an error snackbar
 * and for opening the withdraw sheet are exposed as LiveData. On creation it sends a
 * BalanceEvent.EWalletHp tracking event, loads the balance together with the last-seen balance,
 * and collects the payout banner flow for as long as viewModelScope lives. History is loaded page
 * by page on scroll and accumulated in memory; a filter change clears that list and resets the
 * page counter, and results requested under an older filter are dropped.
 */
package fr.ixvator.features.daltavel.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.kyc.tracking.ClickEvent
import com.fenlelia.libraries.kyc.tracking.EntryPoint
import com.fenlelia.libraries.kyc.tracking.LoadEvent
import com.fenlelia.libraries.kyc.tracking.NewKycTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.domains.dac7.model.ReminderType
import fr.ixvator.domains.kycbanner.SetValidKycBannerShownUseCase
import fr.ixvator.domains.kycbanner.model.EscrowKycBanner
import fr.ixvator.domains.payoutbanner.GetPayoutBannerUseCase
import fr.ixvator.domains.payoutbanner.model.PayoutBanner
import fr.ixvator.features.daltavel.injection.EWalletEntryPoint
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.daltavel.model.OperationFilter
import fr.ixvator.features.daltavel.model.OperationFilterState
import fr.ixvator.features.daltavel.model.toFilterTag
import fr.ixvator.features.daltavel.tracker.DaltaVelTracker
import fr.ixvator.features.daltavel.tracker.BalanceEvent
import fr.ixvator.features.daltavel.usecase.CanWithdrawUseCase
import fr.ixvator.features.daltavel.usecase.GetLastSeenEWalletBalanceUseCase
import fr.ixvator.features.daltavel.usecase.GroupOperationsByMonthUseCase
import fr.ixvator.features.daltavel.usecase.HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase
import fr.ixvator.features.daltavel.usecase.SaveLastSeenEWalletBalanceUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.ewallet.FetchEWalletHistoryUseCase
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import fr.ixvator.usecases.ewallet.model.EWalletHistory.EWalletOperation
import fr.ixvator.usecases.ewallet.model.GetEWalletBalanceError
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@Suppress("TooManyFunctions")
@HiltViewModel
class DaltaVelViewModel @Inject constructor(
    private val reducer: DaltaVelReducer,
    private val getEWalletBalanceUseCase: GetEWalletBalanceUseCase,
    private val getPayoutBannerUseCase: GetPayoutBannerUseCase,
    private val setValidKycBannerShownUseCase: SetValidKycBannerShownUseCase,
    private val fetchEWalletHistoryUseCase: FetchEWalletHistoryUseCase,
    private val groupOperationsByMonth: GroupOperationsByMonthUseCase,
    private val canWithdraw: CanWithdrawUseCase,
    private val getLastSeenEWalletBalance: GetLastSeenEWalletBalanceUseCase,
    private val saveLastSeenEWalletBalance: SaveLastSeenEWalletBalanceUseCase,
    private val hasEarnMoneySinceLastTime: HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase,
    private val tracker: DaltaVelTracker,
    private val kycTracker: NewKycTracker,
    @EWalletEntryPoint private val entryPoint: String,
) : ViewModel() {

    /**
     * Next history page to request. It is incremented right after each request is launched and can
     * be lowered again when a fetch fails.
     */
    private var operationsPage = 0

    /**
     * Fired on a technical balance error and on any history failure. It is set through value, so
     * it relies on viewModelScope running on the main thread.
     */
    val showSnackBarErrorEvent = SingleLiveEvent<Unit>()

    private val _openWithdrawBottomSheetEvent = SingleLiveEvent<EWalletBalance>()
    val openWithdrawBottomSheetEvent: LiveData<EWalletBalance>
        get() = _openWithdrawBottomSheetEvent

    /**
     * Every operation loaded under the current filter, in arrival order. Only onFilterClick clears
     * it.
     */
    private val allOperations: MutableList<EWalletOperation> = mutableListOf()

    /**
     * The active filter. fetchEWalletHistory copies it before launching and compares it when the
     * result returns.
     */
    private var filter = OperationFilter.All

    /**
     * Initial state shows both wallet and history as loading. A chip is built for every
     * OperationFilter entry, and only the one equal to filter (All) is selected. kycState stays
     * null until a banner result is reduced.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            walletState = WalletState(
                balance = null,
                withdrawButtonState = WithdrawButtonState.Disabled,
                isLoading = true,
            ),
            kycState = null,
            dac7State = Dac7State(
                dac7ReminderType = null,
                showReminder = false,
                success = false,
            ),
            filtersStates = OperationFilter.entries
                .map { operation -> OperationFilterState(operation, operation == filter) }
                .toImmutableSet(),
            incomingState = IncomingState(incoming = null),
            historyState = HistoryState.Operations(
                operationsByMonths = emptyMap(),
                isLoading = true,
            ),
        ),
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        onInit()

        viewModelScope.launch {
            // Each emission is handled by exactly one of the two safe casts below, Success or
            // Failure.
            getPayoutBannerUseCase().collect { result ->
                (result as? ResultOf.Success)?.let { payoutBanner ->
                    _uiState.reduce(Action.PayoutBannerSucceed(payoutBanner.value))
                    // For a Kyc banner, Valid also records that the valid banner was shown, and
                    // Missing sends a KYC banner display event with the EWallet entry point. Any
                    // other banner is only reduced.
                    if (payoutBanner.value is PayoutBanner.Kyc) {
                        when ((payoutBanner.value as PayoutBanner.Kyc).banner) {
                            EscrowKycBanner.Valid -> setValidKycBannerShownUseCase(true)
                            EscrowKycBanner.Missing -> kycTracker.send(
                                LoadEvent.FormBannerDisplay(
                                    entryPoint = EntryPoint.EWallet,
                                ),
                            )
                            else -> { /* no op */ }
                        }
                    }
                }
                (result as? ResultOf.Failure)?.let {
                    _uiState.reduce(Action.PayoutBannerFailed(it.value))
                }
            }
        }
    }

    private fun onInit() {
        tracker.send(BalanceEvent.EWalletHp(entryPoint = entryPoint))
        fetchEWalletBalance()
    }

    private fun fetchEWalletBalance() {
        viewModelScope.launch {
            // The last-seen balance is read concurrently with the API call and awaited only on
            // success.
            val lastSeenEWalletBalance: Deferred<Price?> = async { getLastSeenEWalletBalance() }

            val result = getEWalletBalanceUseCase()
            when (result) {
                is ResultOf.Success -> {
                    with(result.value) {
                        _uiState.reduce(
                            action = Action.Init.EWallet.Succeed(
                                incoming,
                                amount,
                                (lastSeenEWalletBalance.await() ?: Price(0))
                                    .takeIf {
                                        hasEarnMoneySinceLastTime(
                                            cachedBalance = it,
                                            apiBalance = amount,
                                        )
                                    },
                                canWithdraw(amount),
                            ),
                        )
                        // Saved after reducing, so the next opening compares against this amount.
                        saveLastSeenEWalletBalance(amount)
                    }
                }
                is ResultOf.Failure -> when (result.value) {
                    // Only a technical error shows the snackbar; NotFound is reduced to the
                    // no-wallet state silently.
                    GetEWalletBalanceError.Technical -> {
                        showSnackBarErrorEvent.value = Unit
                        _uiState.reduce(Action.Init.EWallet.Failed)
                    }

                    GetEWalletBalanceError.NotFound -> _uiState.reduce(Action.Init.EWallet.NoEWallet)
                }
            }
        }
    }

    fun onWithdrawSuccess() {
        _uiState.reduce(Action.WithdrawSucceed)
        // Resetting the last-seen balance to zero makes the next balance fetch compare the new
        // amount against zero.
        viewModelScope.launch { saveLastSeenEWalletBalance(Price.zero()) }
    }

    fun fetchEWalletHistory(page: Int) {
        val requestedFilter = filter
        viewModelScope.launch {
            val result = fetchEWalletHistoryUseCase(
                filter = requestedFilter.toFilterTag(),
                page = page,
            )
            // Covers success and failure alike: if the filter changed while the request ran,
            // neither the operations list nor the page counter is touched.
            if (requestedFilter != filter) return@launch
            when (result) {
                is ResultOf.Success -> {
                    // Pages accumulate here and the whole list is regrouped each time, so the
                    // month map always covers every page loaded under the current filter. A result
                    // arriving after a filter change is dropped before reaching this list.
                    allOperations.addAll(result.value.operations)
                    val groupedOperations = groupOperationsByMonth(allOperations)
                    // An empty page sets hasMoreItems to false, which marks the end of the
                    // history.
                    _uiState.reduce(
                        action = Action.OperationsSucceed(
                            filter = filter,
                            operations = groupedOperations,
                            hasMoreItems = result.value.operations.isNotEmpty(),
                        ),
                    )
                }
                is ResultOf.Failure -> {
                    showSnackBarErrorEvent.value = Unit
                    // Rolls the counter back to the failed page. Example: pages 0, 1 and 2
                    // launched leave the counter at 3; if page 1 fails, it becomes 1 and the next
                    // scroll requests page 1 again.
                    operationsPage = minOf(operationsPage, page)
                }
            }
        }
    }

    /* Event(s) from the ui
    ================================================================================================================== */
    fun onDac7FormSuccess() {
        viewModelScope.launch {
            // The balance is null until a successful fetch, and is then checked as Price(0).
            val balance = _uiState.value.walletState.balance
            val canWithdraw = canWithdraw(balance ?: Price(0))
            _uiState.reduce(action = Action.Dac7FormSucceed(canWithdraw))
        }
    }

    /**
     * Throws IllegalArgumentException if balance or incoming is still null, so it must only run
     * after a successful balance load has filled both.
     */
    fun onWithdrawButtonClick() {
        _openWithdrawBottomSheetEvent.value =
            EWalletBalance(
                amount = requireNotNull(_uiState.value.walletState.balance),
                incoming = requireNotNull(_uiState.value.incomingState.incoming),
            )
    }

    /**
     * The request receives the current counter as its argument, so the increment afterwards does
     * not affect which page it asks for.
     */
    fun onOperationsEndScrollReached() {
        fetchEWalletHistory(page = operationsPage)
        operationsPage++
    }

    fun onDismissWithdrawSucceedBottomSheet() {
        _uiState.reduce(Action.DismissWithdrawSucceedBottomSheet)
    }

    fun onEscrowFormSent() {
        _uiState.reduce(Action.EscrowFormSent)
    }

    fun onVerifyIdentityClick() {
        kycTracker.send(
            ClickEvent.FormBannerCta(
                entryPoint = EntryPoint.EWallet,
            ),
        )
    }

    fun onFilterClick(filter: OperationFilter) {
        val event = when (filter) {
            // All sends no tracking event; each other filter has its own BalanceEvent.
            OperationFilter.All -> null
            OperationFilter.Earnings -> BalanceEvent.EWalletEarning
            OperationFilter.Expenses -> BalanceEvent.EWalletExpense
            OperationFilter.Transfers -> BalanceEvent.EWalletTransfer
        }

        event?.let { trackingEvent -> tracker.send(trackingEvent) }

        // Clearing the list and page counter before switching means the next scroll starts at page
        // 0 under the new filter. Any in-flight request for the old filter is discarded by the
        // check in fetchEWalletHistory.
        allOperations.clear()
        operationsPage = 0
        this.filter = filter
        _uiState.reduce(action = Action.FilterClicked(filter))
    }

    /* Internal
    ================================================================================================================== */

    private fun MutableStateFlow<UiState>.reduce(action: Action) {
        // The reducer works from a snapshot. If another update replaced the value before
        // compareAndSet, the loop retries against the fresh value, so concurrent actions are not
        // lost.
        while (true) {
            val priorValue = this.value
            val nextValue = reducer.reduce(value, action)
            if (compareAndSet(priorValue, nextValue)) {
                break
            }
        }
    }

    /* UI State model
    ================================================================================================================== */
    data class WalletState(
        val balance: Price?,
        val balanceToAnimateFrom: Price? = null,
        val withdrawButtonState: WithdrawButtonState,
        val isLoading: Boolean = false,
    )

    /**
     * Only the reducer decides which state applies. Before any balance result the button starts
     * Disabled.
     */
    sealed class WithdrawButtonState {
        data object Enabled : WithdrawButtonState()
        data object Disabled : WithdrawButtonState()
    }

    /**
     * toKycState is a member extension, so it can only be called where KycState is the receiver
     * scope. It maps each of the three banner values to its own state.
     */
    sealed interface KycState {
        data object ValidKyc : KycState
        data object MissingKyc : KycState
        data object PendingKyc : KycState

        fun EscrowKycBanner.toKycState(): KycState =
            when (this) {
                EscrowKycBanner.Valid -> ValidKyc
                EscrowKycBanner.Missing -> MissingKyc
                EscrowKycBanner.Pending -> PendingKyc
            }
    }

    /**
     * Operations carries its own loading flag, so the month map can stay shown while more pages
     * load.
     */
    sealed class HistoryState {
        data object Empty : HistoryState()
        data class Operations(
            val operationsByMonths: Map<MonthYear, List<EWalletOperation>>,
            val isLoading: Boolean,
        ) : HistoryState()
    }

    data class Dac7State(
        val dac7ReminderType: ReminderType?,
        val showReminder: Boolean,
        val success: Boolean,
    )

    /**
     * kycState and historyState are nullable, and their meaning when null is decided by the
     * reducer and the UI. The initial state sets kycState to null.
     */
    data class UiState(
        val walletState: WalletState,
        val kycState: KycState?,
        val dac7State: Dac7State,
        val filtersStates: ImmutableSet<OperationFilterState>,
        val incomingState: IncomingState,
        val historyState: HistoryState?,
    )

    /**
     * Filled from the balance result. The withdraw sheet requires it to be non-null.
     */
    data class IncomingState(
        val incoming: Price?,
    )
}
