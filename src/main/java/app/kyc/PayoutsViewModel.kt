/*
 * Holds the payouts screen state in a StateFlow and folds PayoutsEvent values into it. The
 * starting UiState2 has no balance, an idle withdraw, a hidden banner, one filter per
 * TransactionType with All selected, and an empty operations page still waiting to load. Creating
 * the view model tracks a Dac7Status event through refreshPayoutBanner. reduce takes the flow to
 * update and one event, then replaces the whole UiState2 with a copy that changes only the parts
 * that event touches.
 */
package app.kyc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.autofill.UserSession
import app.coroutines.BalanceRepository
import app.coroutines2.NotificationTracker
import app.payment3.Dac7Eligibility
import app.payment3.Dac7Gate
import app.escrow.OperationFilterState
import app.escrow.TransactionType
import app.feature.search.PreferencesRepository
import app.hub.FilterTracker
import app.livedata.SingleEventLiveData
import app.onboarding.KycAutoFormNavigator
import app.onboarding.PayoutBannerRepository
import app.payment.analytics.Dac7Status
import payment.analytics.PaymentEventTracker
import app.payment2.PaymentRepository
import app.payout.BannerLoaded
import app.payout.KycStatusLoaded
import app.brinolin.EventTracker
import uihelpers.TrackingHelper
import app.verification.KycStatus
import com.google.maps.android.compose.C
import fr.ixvator.core.Price
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// État de l'écran des versements : solde, vérification KYC, bannière, filtres et opérations.
class PayoutsViewModel(
    private val stateMapper: TrackingHelper,
    private val mapsCamera: C,
    private val filterTracker: FilterTracker,
    private val navigator: PaymentRepository,
    private val balanceRepository: BalanceRepository,
    private val currencyFormatter: KycAutoFormNavigator,
    private val operationsRepository: Dac7Eligibility,
    private val dataReviewRepository: Dac7Gate,
    private val dac7Tracker: PreferencesRepository,
    private val userSession: UserSession,
    private val payoutBannerRepository: PayoutBannerRepository,
    private val bannerSource: PaymentEventTracker,
    private val withdrawalSource: EventTracker,
    private val dac7Source: NotificationTracker,
    private val userId: String
) : ViewModel() {

    private val intentFlow = MutableSharedFlow<Any>()
    private val intentStateFlow = intentFlow.asSharedFlow()

    private val eventLiveData = SingleEventLiveData<Any>()

    /**
     * Exactly one filter starts selected, All, matching selectedFilter; operations start as an
     * empty map with loadNext true, and the wallet starts with a null balance and WithdrawIdle.
     */
    private val uiStateMutable =
        MutableStateFlow(
            UiState2(
                WalletState(null, null, WithdrawIdle, true),
                kycCheck = null,
                drawerState = KycBannerState(null, false, false),
                filters = TransactionType.entries
                    .map { filterTransactionType ->
                        OperationFilterState(
                            filterTransactionType,
                            filterTransactionType == TransactionType.All
                        )
                    }
                    .toImmutableList(),
                kycBannerState = IncomingPaymentState(null),
                operationsState = OperationsState(emptyMap(), true)
            )
        )
    /**
     * Read-only view of uiStateMutable; only this class can write to it.
     */
    val uiState = uiStateMutable.asStateFlow()
    private val filterList = mutableListOf<TransactionType>()

    /**
     * Starts as All, the same filter that the initial state marks as selected.
     */
    private var selectedFilter = TransactionType.All

    private var isLoading = false
    private var pendingJob: Job? = null
    private var currentPage = 0

    init {
        // Runs at creation, so a Dac7Status event is tracked as soon as the view model exists.
        refreshPayoutBanner()
        viewModelScope.launch { }
    }

    fun refreshPayoutBanner() {
        // Tracks a Dac7Status tagged with the userId given at construction, once on every call.
        bannerSource.track(Dac7Status(userId))
        viewModelScope.launch { }
    }

    // Applique l'évènement à l'état courant.
    fun reduce(
        state: MutableStateFlow<UiState2>,
        event: PayoutsEvent
    ) {
        // The when is used as an expression and has no else branch, so each PayoutsEvent subtype
        // needs its own branch here. Every branch returns a copy of previous, so fields an event
        // does not name keep their current values.
        state.update {
            val previous = state.value
            // Succeed and WithdrawSucceed set balanceToAnimateFrom; WithdrawSucceed takes it from
            // the current balance, so 42 becomes 0 animated from 42. NoBalance sets the balance to
            // 0 while Failed sets null, which tells an empty wallet apart from a failed load; both
            // reset withdrawState to WithdrawIdle, which Succeed leaves untouched.
            val walletState = previous.walletState
            // BannerDismissed only collapses the drawer and keeps its content, while
            // PayoutBannerFailed replaces it with the same blank KycBannerState used at start and
            // also clears kycCheck.
            val drawerState = previous.drawerState
            // For PayoutBannerSucceed, a BannerLoaded result clears kycCheck and shows the drawer
            // unless dismissed is exactly true, so a null dismissed still shows it.
            // WithdrawLoading turns its flag into WithdrawInProgress or WithdrawIdle, and
            // KycLoading sets KycPending, the same value that a Pending status gives.
            when (event) {
                is Succeed -> previous.copy(
                    walletState = walletState.copy(
                        balance = event.balance,
                        balanceToAnimateFrom = event.oldBalance
                    ),
                    kycBannerState = IncomingPaymentState(event.incoming)
                )

                is NoBalance -> previous.copy(
                    walletState = walletState.copy(balance = Price(0), withdrawState = WithdrawIdle),
                    kycBannerState = IncomingPaymentState(null)
                )

                is Failed -> previous.copy(
                    walletState = walletState.copy(balance = null, withdrawState = WithdrawIdle),
                    kycBannerState = IncomingPaymentState(null)
                )

                is OperationsSucceed -> previous.copy(
                    filters = TrackingHelper.buildFilters(event.filter),
                    operationsState = if (event.operations.isEmpty()) {
                        // An empty page becomes NoOperations rather than an empty OperationsState;
                        // the filters are rebuilt for the event's filter in both cases.
                        NoOperations
                    } else {
                        // loadNext is copied from the event unchanged. FilterClicked resets
                        // operations to an empty map with loadNext true, the same shape as the
                        // initial state, before this page arrives.
                        OperationsState(event.operations, event.loadNext)
                    }
                )

                is WithdrawSucceed -> previous.copy(
                    walletState = walletState.copy(
                        balance = Price(0),
                        balanceToAnimateFrom = walletState.balance
                    )
                )

                is KycLoading -> previous.copy(kycCheck = KycPending)

                is WithdrawFailed -> previous.copy(
                    walletState = walletState.copy(withdrawState = WithdrawIdle)
                )

                is FilterClicked -> previous.copy(
                    filters = TrackingHelper.buildFilters(event.filter),
                    operationsState = OperationsState(emptyMap(), true)
                )

                is BannerDismissed -> previous.copy(
                    drawerState = drawerState.copy(isExpanded = false)
                )

                is PayoutBannerSucceed -> when (val result = event.result) {
                    is BannerLoaded -> previous.copy(
                        kycCheck = null,
                        drawerState = drawerState.copy(
                            content = result.banner.content,
                            isVisible = result.banner.dismissed != true
                        )
                    )

                    is KycStatusLoaded -> previous.copy(
                        kycCheck = when (result.status) {
                            // Each KycStatus maps to one kycCheck value, with Missing giving
                            // SoldaRio, and a KYC result always clears and hides the banner
                            // drawer.
                            KycStatus.Valid -> KycValid
                            KycStatus.Missing -> SoldaRio
                            KycStatus.DataReview -> KycDataReview
                            KycStatus.Pending -> KycPending
                        },
                        drawerState = drawerState.copy(content = null, isVisible = false)
                    )

                    // A null result clears both the KYC check and the banner, but unlike
                    // PayoutBannerFailed it keeps the drawer's other fields, such as isExpanded.
                    null -> previous.copy(
                        kycCheck = null,
                        drawerState = drawerState.copy(content = null, isVisible = false)
                    )
                }

                is PayoutBannerFailed -> previous.copy(
                    kycCheck = null,
                    drawerState = KycBannerState(null, false, false)
                )

                is WithdrawLoading -> previous.copy(
                    walletState = walletState.copy(
                        withdrawState = if (event.isLoading) WithdrawInProgress else WithdrawIdle
                    )
                )
            }
        }
    }
}
