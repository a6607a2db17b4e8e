/*
 * Pages through the user's purchases or sales and drives a listing view, and routes taps on a
 * transaction's action link. bind stores the view and deal type, then either redraws a saved state
 * or starts a fresh load. loadMoreTransactions asks for the next page, using the number of items
 * already held as the offset and the last item's lastUpdated as a cursor. It then appends the page
 * and records a parcelable State. Every subscription goes into one CompositeDisposable that unbind
 * clears, and results are observed on the Android main thread.
 */
package fr.ixvator.pelrotix.ui.listing

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import fr.ixvator.core.uri.IntegrationFlow
import fr.ixvator.core.uri.IntegrationUrlDetector
import fr.ixvator.logger.LBCLogger
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.p2pcore.models.P2PDealType
import fr.ixvator.pelrotix.models.P2PMetaTransactions
import fr.ixvator.pelrotix.models.PelroTixDetails
import fr.ixvator.pelrotix.ui.listing.P2PTransactionsListingContract.State
import fr.ixvator.pelrotix.usecase.PelroTixUseCase
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.getdeal.GetDealAndOblaRexStatusUseCase
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Presenter computing the display of p2p transactions listing.
 */
class P2PMyTransactionsListingPresenter @Inject constructor(
    private val transactionUseCase: PelroTixUseCase,
    private val getDealAndOblaRexStatusUseCase: GetDealAndOblaRexStatusUseCase,
    private val tokenProvider: TokenProvider,
) : P2PTransactionsListingContract.Presenter {

    /**
     * Holds the page and OblaRex subscriptions; clear in unbind disposes them but leaves the
     * container reusable for a later bind.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null until bind copies savedState or a page callback sets TransactionsState or
     * ErrorState; the host saves this value to restore the screen.
     */
    override var state: State? = null
        private set
    /**
     * Assigned only in bind; any method that reaches the view before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: P2PTransactionsListingContract.View
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var transactionsDetails: List<PelroTixDetails> = emptyList()
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var transactionType: P2PDealType
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var total = 0
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var limit = 20
    /**
     * Set while a page request is in flight, so repeated loadMoreTransactions calls cannot start
     * overlapping requests or append the same page twice.
     */
    private var isRequestPending = false
    /**
     * Latest page subscription, kept apart so refreshTransactions can cancel just that request.
     */
    private var pageDisposable: Disposable? = null
    val closeCallBackUrl = transactionUseCase.getTransactionActionWebViewCloseLink()
    val accessToken: String?
        get() = tokenProvider.getAccessToken()

    override fun bind(
        view: P2PTransactionsListingContract.View,
        type: P2PDealType,
        savedState: State?
    ) {
        this.view = view
        transactionType = type

        // A saved TransactionsState is redrawn without a network call, ErrorState only shows the
        // error again, and null starts a first load.
        when (savedState) {
            is TransactionsState -> {
                restoreTransactions(savedState)
            }
            is ErrorState -> restoreError()
            null -> {
                refreshTransactions()
            }
        }

        // Runs after the restore or load has been started; a later page callback replaces this
        // value.
        this.state = savedState

        // The IBAN banner appears only on the sales list, and only when the use case enables split
        // KYC IBAN.
        if (transactionUseCase.isSplitKYCIBanEnabled() && transactionType == P2PDealType.SALE) {
            view.showIbanTransactionBanner()
        }
    }

    private fun restoreTransactions(state: State) {
        transactionsDetails = state.transactionsDetails
        total = state.total
        // Offset 0 and the whole restored list let the view redraw everything at once; for
        // example, 40 saved items with total 55 become P2PMetaTransactions(0, 55, 20, those 40
        // items).
        displayTransactions(P2PMetaTransactions(0, total, limit, transactionsDetails))
    }

    private fun restoreError() {
        view.showError()
    }

    override fun refreshTransactions() {
        // CompositeDisposable.remove also disposes the request, so a stale page cannot be appended
        // to the list cleared below.
        pageDisposable?.let { disposables.remove(it) }
        isRequestPending = false
        // Emptying the list first makes the next request use offset 0 and a null cursor.
        transactionsDetails = emptyList()
        view.showLoading()
        loadMoreTransactions()
    }

    override fun loadMoreTransactions() {
        if (isRequestPending) {
            return
        }

        isRequestPending = true

        // After two pages of 20, the next request is offset 40 with the 40th item's lastUpdated;
        // on the first page the cursor is null.
        val lastTransaction = transactionsDetails.lastOrNull()
        // If transaction type is PURCHASE, we fetch purchases - else : sales
        val transactionRequest = when (transactionType) {
            P2PDealType.PURCHASE -> {
                transactionUseCase.getPurchases(
                    transactionsDetails.size,
                    limit,
                    lastTransaction?.transaction?.lastUpdated
                )
            }
            else -> {
                transactionUseCase.getSales(
                    transactionsDetails.size,
                    limit,
                    lastTransaction?.transaction?.lastUpdated
                )
            }
        }

        transactionRequest
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<P2PMetaTransactions> {
                override fun onSubscribe(disposable: Disposable) {
                    disposables.add(disposable)
                    // Kept in both places: disposables for unbind, pageDisposable for a targeted
                    // cancel in refreshTransactions.
                    pageDisposable = disposable
                }

                override fun onSuccess(result: P2PMetaTransactions) {
                    // The view receives only this page's items and its hasMore flag, while the
                    // list and state below hold every page so far.
                    displayTransactions(result)
                    total = result.total

                    transactionsDetails += result.transactionsDetails
                    isRequestPending = false
                    // The saved state is rebuilt after each page, so a restore brings back all
                    // loaded items.
                    state = TransactionsState(transactionsDetails, result.total)
                }

                override fun onError(e: Throwable) {
                    isRequestPending = false
                    LBCLogger.getLBCLogger().e(e, "Error from getTransactionsDetails : ${e.message}")

                    // With nothing loaded there is no list to keep, so the whole screen shows the
                    // error. Otherwise the items already shown stay and only a retry is offered. A
                    // failed refresh counts as a first page because refresh empties the list.
                    val isFirstPage = transactionsDetails.isEmpty()
                    if (isFirstPage) {
                        state = ErrorState
                        view.showError()
                    } else {
                        view.showRetry()
                    }
                }
            })
    }

    fun displayTransactions(metaTransactions: P2PMetaTransactions) {
        // isEmpty comes from the model; an empty result shows the no-content screen instead of an
        // empty list.
        if (metaTransactions.isEmpty) {
            view.showNoContent()
        } else {
            view.showTransactions(metaTransactions.transactionsDetails, metaTransactions.hasMore)
        }
    }

    override fun onTransactionIbanBannerClick() =
        view.navigateToIbanActivity()

    override fun onTransactionActionClicked(transactionDetails: PelroTixDetails) {
        // A transaction with no action link does nothing.
        transactionUseCase.getTransactionActionWebViewLink(transactionDetails)?.let {
            val uri = Uri.parse(it)
            // Used as an expression through exhaustive, so this when must name every
            // IntegrationFlow case.
            when (val integrationFlow = IntegrationUrlDetector.detect(uri)) {
                is IntegrationFlow.OblaRex -> {
                    // The flow's dealId is the offer id passed to the availability check.
                    val offerId = integrationFlow.dealId
                    getDealAndAvailabilityStatus(offerId, uri)
                }

                is IntegrationFlow.TransactionRating -> view.showRatingPage(integrationFlow.dealId)
                is IntegrationFlow.CancelSellerPromise -> view.showCancelSellerPromise(integrationFlow.dealId)
                is IntegrationFlow.ReceivedConfirmation -> redirectToReceivedConfirmation(
                    integrationFlow)
                is IntegrationFlow.SellerPromiseResponse -> redirectToSellerPromiseResponse(
                    uri,
                    integrationFlow
                )
                is IntegrationFlow.SentConfirmation -> view.showSentConfirmationPage(integrationFlow.dealId)
                is IntegrationFlow.EnableMessagesAccess -> view.showMessagesAccessEnabling(integrationFlow.dealId)
                is IntegrationFlow.HolidaysWelleTraApproval,
                is IntegrationFlow.HolidaysWelleTraRefusal,
                is IntegrationFlow.GardaLio,
                is IntegrationFlow.HolidaysTripperCalendar,
                is IntegrationFlow.Unknown -> view.showWebViewModal(uri)
                // Flows not handled from the listing are only reported
                is IntegrationFlow.BuyerOffer,
                is IntegrationFlow.CancelBuyerOffer,
                is IntegrationFlow.SellerPromiseError,
                is IntegrationFlow.SellerPromiseRefusal,
                is IntegrationFlow.SellerPromise,
                is IntegrationFlow.PurchaseConformityValidationF2F,
                is IntegrationFlow.PurchaseBuyerConformityValidationMR,
                is IntegrationFlow.PurchaseOblaRexF2F,
                is IntegrationFlow.PurchaseSellerGettingPaidInformation,
                is IntegrationFlow.PurchaseSellerShipmentConfirmationMR,
                is IntegrationFlow.PurchaseCloseIncidentMR,
                is IntegrationFlow.PurchaseResolveIncidentMR,
                is IntegrationFlow.PurchaseRequestReturn,
                is IntegrationFlow.PurchaseConfirmReturnShipment,
                is IntegrationFlow.PurchaseConfirmReturnConformity,
                is IntegrationFlow.PurchaseOpenReturnIncident,
                is IntegrationFlow.PurchaseOblaRexColissimo,
                is IntegrationFlow.PurchaseShipmentConfirmationColissimo,
                is IntegrationFlow.PurchaseDeliveryConfirmationColissimo,
                is IntegrationFlow.PurchaseConformityValidationColissimo,
                is IntegrationFlow.P2PVehicleTransferFunds,
                is IntegrationFlow.P2PVehiclePayoutFunds,
                is IntegrationFlow.P2PVehicleShowIban,
                is IntegrationFlow.P2PVehicleConfirmVehicleAvailability,
                is IntegrationFlow.P2PVehicleSecuredPayment,
                is IntegrationFlow.P2PVehicleProposeSecuredPayment,
                is IntegrationFlow.BuyerOfferResponse,
                is IntegrationFlow.TransactionDetails,
                is IntegrationFlow.P2PDorvoVel,
                is IntegrationFlow.PurchaseSellerOblaRexFlowDeliveryMondialRelay,
                is IntegrationFlow.PurchaseSellerPrepareParcel,
                is IntegrationFlow.DirectPurchase,
                is IntegrationFlow.PelbeRaConfirmationWithMondialRelay,
                is IntegrationFlow.IntegrationUnauthorized -> LBCLogger.getLBCLogger().e(
                    UnsupportedAction("web url: $it, transaction: $transactionDetails")
                )
            }.exhaustive
        } ?: doNothing()
    }

    private fun getDealAndAvailabilityStatus(
        offerId: String,
        uri: Uri
    ) {
        // The loading indicator appears when the check is subscribed to. The native OblaRex screen
        // opens only when native confirmation is available, and otherwise the same link opens in
        // the web view modal.
        disposables.add(
            getDealAndOblaRexStatusUseCase(offerId)
                .doOnSubscribe { view.showOblaRexLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dealConfirmationStatus ->
                        if (dealConfirmationStatus.isNativeConfirmationAvailable) {
                            view.showOblaRex(dealConfirmationStatus.deal)
                        } else {
                            view.showWebViewModal(uri)
                        }
                    },
                    { throwable ->
                        view.showWebViewModal(uri)
                        // The user still gets the web view fallback above; the error is only
                        // logged.
                        LBCLogger.getLBCLogger().e("${throwable.message}")
                    }
                )
        )
    }

    @VisibleForTesting
    internal fun redirectToSellerPromiseResponse(
        uri: Uri,
        flow: IntegrationFlow.SellerPromiseResponse
    ) {
        view.showSellerPromiseResponse(flow.dealId)
    }

    private fun redirectToReceivedConfirmation(
        integrationFlow: IntegrationFlow.ReceivedConfirmation
    ) {
        view.showReceivedConfirmation(integrationFlow.dealId)
    }

    /**
     * Clearing disposes every pending request, so no callback reaches the old view. Resetting the
     * pending flag lets the next bind load pages again.
     */
    override fun unbind() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
        isRequestPending = false
    }

    /**
     * Wraps the link and the transaction so unsupported flows show up in logs as an exception.
     */
    private class UnsupportedAction(message: String) : Exception(message)

    /**
     * Written to a Parcel as the list followed by total; the Parcel constructor must read them in
     * that same order.
     */
    class TransactionsState(
        override val transactionsDetails: List<PelroTixDetails>,
        override val total: Int,
    ) : State {
        constructor(parcel: Parcel) : this(
            mutableListOf<PelroTixDetails>().apply {
                // Reads the list with PelroTixDetails' class loader so its items can be rebuilt
                // from the parcel.
                parcel.readList(this, PelroTixDetails::class.java.classLoader)
            },
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeList(transactionsDetails)
            parcel.writeInt(total)
        }

        companion object CREATOR : Parcelable.Creator<TransactionsState> {
            override fun createFromParcel(parcel: Parcel): TransactionsState {
                return TransactionsState(parcel)
            }

            override fun newArray(size: Int): Array<TransactionsState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries no data; restoring it only shows the error again, without reloading.
     */
    @Parcelize
    object ErrorState : State
}
