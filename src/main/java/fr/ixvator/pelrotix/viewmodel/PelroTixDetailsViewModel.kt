/*
 * Loads one transaction's details, keyed by "transaction_id" in the saved state, and exposes them
 * as a LiveData of loading, success or error states; user actions become tracking calls,
 * navigation events or download events. Loading is driven by an integer trigger: getData
 * increments it, and switchMap builds a fresh LiveData for each value, which either replays the
 * cached _transactionDetails or subscribes to the use case. _transactionDetails is the shared
 * state: set on a successful load, cleared by refresh and cancellation, and required non-null by
 * download, cancel and cancel-screen actions, so those only work after a Success. Subscriptions
 * and the download job are released in onCleared.
 */
package fr.ixvator.pelrotix.viewmodel

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.utils.NetworkUtils
import fr.ixvator.common.android.viewmodel.PermissionViewModelHelper
import fr.ixvator.common.android.viewmodel.PermissionViewModelHelperImpl
import fr.ixvator.libraries.filedownloader.DownloadServiceException
import fr.ixvator.libraries.reactivex.extensions.disposeIfNeeded
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.logger.logger
import fr.ixvator.navigation.messagingintegration.IntegrationFlow
import fr.ixvator.navigation.messagingintegration.IntegrationUrlDetector
import fr.ixvator.pelrotix.models.PelroTixDetails
import fr.ixvator.pelrotix.models.PelroTixResourceProvider
import fr.ixvator.pelrotix.models.PackageSlipState
import fr.ixvator.pelrotix.tracking.PelroTixDetailsTracker
import fr.ixvator.pelrotix.tracking.PelroTixDetailsTracker.TrackingError
import fr.ixvator.pelrotix.usecase.PelroTixUseCase
import fr.ixvator.usecases.canceltransaction.CancelTransactionUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * PelroTixDetailsViewModel : Retrieve and manage [PelroTixDetails] state
 *
 * @param savedStateHandle : The saved state to retrieve the transactionId from
 * @param pelroTixUseCase : The use case use to retrieve the transaction
 * @param cancelTransactionUseCase : The use case to cancel the transaction
 * @param tracker : The [PelroTixDetailsTracker] use to send tracking events
 * @param resourceProvider : The [PelroTixResourceProvider] make object translation in a view logic
 */
@HiltViewModel
class PelroTixDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val pelroTixUseCase: PelroTixUseCase,
    private val cancelTransactionUseCase: CancelTransactionUseCase,
    private val tracker: PelroTixDetailsTracker,
    private val resourceProvider: PelroTixResourceProvider,
    private val permissionHelper: PermissionViewModelHelperImpl,
    private val tokenProvider: TokenProvider,
) : ViewModel(), PermissionViewModelHelper by permissionHelper {

    // region inner class
    sealed class TransactionDetailsState {
        /**
         * Emitted both for a fresh load and when the cached details are replayed.
         */
        class Success(val transactionDetails: PelroTixDetails) : TransactionDetailsState()

        object Loading : TransactionDetailsState()

        /**
         * The subtype is chosen by NetworkUtils.isNetworkErrorException: network failures become
         * Network, every other failure becomes Generic.
         */
        sealed class Error : TransactionDetailsState() {
            object Network : Error()

            object Generic : Error()
        }
    }

    /**
     * Emitted by onPermissionGranted: Done after the download call returns, Failed on a
     * DownloadServiceException, InProgress when a download is requested while the previous job is
     * still active.
     */
    sealed class DownloadEvent {
        object DownloadFailedEvent : DownloadEvent()

        object DownloadInProgressEvent : DownloadEvent()

        object DownloadIsDoneEvent : DownloadEvent()
    }

    sealed class NavigationEvent {
        data class RatingClickedEvent(val dealId: String) : NavigationEvent()

        /**
         * Emitted after a successful cancellation, just before the details are reloaded.
         */
        object TransactionCancelledEvent : NavigationEvent()

        /**
         * Emitted by onCancelButtonClicked with the currently loaded details.
         */
        data class ShowCancelScreenEvent(val transactionDetails: PelroTixDetails) :
            NavigationEvent()

        object LoadingEvent : NavigationEvent()

        /**
         * Emitted by onTransactionActionClicked for the action links whose detected flow belongs
         * to the navigable group.
         */
        data class OtherClickedEvent(val uri: Uri) : NavigationEvent()
    }

    /**
     * @param message Message describing the unsupported action.
     */
    private class UnsupportedAction(message: String) : Exception(message)
    // endregion

    // region val and var
    private var _transactionDetails: PelroTixDetails? = null

    /**
     * Only its changes matter: each increment makes switchMap build a new details LiveData. Starts
     * at 0 and is bumped to 1 by init.
     */
    private val trigger = MutableLiveData(0)
    /**
     * Subscription of the current details load; getData reads it as the "load in progress" flag
     * and drops requests while it is not disposed.
     */
    private var disposable: Disposable? = null
    /**
     * Subscription of the cancel request; while it is not disposed, further cancel clicks are
     * ignored.
     */
    private var cancelDisposable: Disposable? = null
    private var dealDisposable: Disposable? = null

    @Suppress("PropertyName")
    private val _transactionDownloadEvents = SingleLiveEvent<DownloadEvent>()
    /**
     * Coroutine of the current document download; its isActive flag decides between starting a new
     * download and reporting one in progress.
     */
    private var downloadJob: Job? = null
    /**
     * Retrieve the events related to transaction download
     */
    val transactionDownloadEvents: LiveData<DownloadEvent>
        get() = _transactionDownloadEvents
    /**
     * The transaction id retrieved from the saved state handle
     */
    private val transactionId: String
        get() = requireNotNull(savedStateHandle["transaction_id"])
    /**
     * Retrieve mutable livedata containing the transactionDetails with the update on the state
     */
    val transactionDetails: LiveData<TransactionDetailsState> = getTransactionDetailsState()

    /**
     * The close callback URL to detect the final step of the transaction flow.
     */
    val closeCallBackUrl: String = pelroTixUseCase.getTransactionActionWebViewCloseLink()
    /**
     * Navigation Event which will contain the next screen to navigate to
     */
    @Suppress("PropertyName")
    private val _transactionNavigationEvent = SingleLiveEvent<NavigationEvent>()
    val transactionNavigationEvent: LiveData<NavigationEvent>
        get() = _transactionNavigationEvent
    /**
     * The access token for the service
     */
    val accessToken: String?
        get() = tokenProvider.getAccessToken()
    // endregion

    init {
        // transactionDetails is declared above this block, so the switchMap already exists when
        // the first trigger change happens.
        getData()
    }

    // region fun
    /**
     * Retry the API loading
     */
    fun onErrorRetryClicked() {
        // Works because a failed load leaves _transactionDetails null, so the next trigger value
        // fetches again instead of replaying a cache.
        getData()
    }
    /**
     * Refresh the current transaction. Will ask api to get fresh data
     */
    fun refreshTransaction() {
        // Clearing the cache first is what forces a network call; without it the switchMap would
        // re-emit the old Success.
        _transactionDetails = null
        getData()
    }

    /**
     * Will request new transaction details data
     */
    private fun getData() {
        // True when no load was ever started or the previous one has been disposed; otherwise the
        // call does nothing, so taps during a load don't queue extra fetches.
        if (disposable == null || disposable?.isDisposed == true) {
            // trigger is created with 0 and only ever incremented, so the value is non-null here;
            // the throw only covers a null value.
            val oldValue = trigger.value ?: throw IllegalArgumentException("Mutable data is not initialized")
            // Example: trigger at 1 after init becomes 2, and switchMap runs again for the value
            // 2.
            trigger.value = oldValue + 1
        }
    }

    /**
     * Emits the cached transaction if any, otherwise loads it on each trigger update
     */
    @VisibleForTesting
    internal fun getTransactionDetailsState() = this.trigger.switchMap {
        // A new LiveData per trigger value; switchMap stops forwarding the previous one, so only
        // the latest request's states reach observers.
        MutableLiveData<TransactionDetailsState>().apply {
            val cachedTransaction = _transactionDetails
            // Cache hit: the details are emitted synchronously and no request or page tracking
            // happens.
            if (cachedTransaction != null) {
                this.value = TransactionDetailsState.Success(cachedTransaction)
            } else {
                // Loading is posted when the subscription starts; results are observed on the main
                // thread, so the callbacks below can set value directly.
                disposable = pelroTixUseCase.getTransaction(transactionId)
                    .doOnSubscribe { postValue(TransactionDetailsState.Loading) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Caching here is what the download, cancel and cancel-screen actions
                            // later require through requireNotNull.
                            _transactionDetails = it
                            value = TransactionDetailsState.Success(it)
                            // Page-load tracking fires only for a network load, never for a cache
                            // replay.
                            tracker.sendTagForLoadPage(it)
                        },
                        {
                            value = if (NetworkUtils.isNetworkErrorException(it)) {
                                TransactionDetailsState.Error.Network
                            } else {
                                TransactionDetailsState.Error.Generic
                            }
                            // Every failure is tracked, whichever Error subtype was chosen.
                            tracker.sendError(TrackingError.map(it))
                        },
                    )
            }
        }
    }

    /**
     * Should be called from the view when the packageSlip download button is clicked.
     *
     * Checks the permissions needed for the download.
     */
    fun onDownloadShippingDocumentClicked() {
        // Only starts the permission check; the download itself begins in onPermissionGranted.
        permissionHelper.checkPermissions()
    }

    /**
     * Should be called when the permissions are granted.
     *
     * Starts the shipping document download, or notifies that a download is already in progress.
     */
    fun onPermissionGranted() {
        // Covers both no job yet and a finished or cancelled job. Example: a second grant while
        // the first download runs emits DownloadInProgressEvent instead of starting another.
        if (downloadJob?.isActive != true) {
            // Requires details loaded by a previous Success; otherwise this throws before anything
            // is tracked or launched.
            val transactionDetails = requireNotNull(_transactionDetails) { "Required value was null." }
            tracker.sendClickOnDownloadShippingDocument(transactionDetails)
            downloadJob = viewModelScope.launch {
                try {
                    // Requires the shipping package slip state to be PackageSlipState.Available
                    // with a non-null link; the filename is built from the transaction id and the
                    // notification uses the transaction title.
                    pelroTixUseCase.downloadDocument(
                        url = ((transactionDetails.shipping?.packageSlipState) as PackageSlipState.Available).packageSlipLink ?: throw IllegalArgumentException("Required value was null."),
                        documentName = resourceProvider.getShippingFilename(transactionDetails.transaction.id),
                        notificationTitle = resourceProvider.getShippingTitleForNotification(),
                        notificationDescription = transactionDetails.transaction.title,
                    )
                    // Reached only after downloadDocument returns without throwing.
                    _transactionDownloadEvents.value = DownloadEvent.DownloadIsDoneEvent
                } catch (e: DownloadServiceException) {
                    // Only DownloadServiceException is turned into a failure event and an error
                    // tag.
                    _transactionDownloadEvents.value = DownloadEvent.DownloadFailedEvent
                    tracker.sendError(TrackingError.DOWNLOAD_ERROR)
                }
            }
        } else {
            _transactionDownloadEvents.value = DownloadEvent.DownloadInProgressEvent
        }
    }

    /**
     * Should be called when a user clicks on the mapCheckButton
     */
    fun onMapCheckClicked(transactionDetails: PelroTixDetails) {
        // Tracking only; no state changes.
        tracker.sendClickOnMapCheck(transactionDetails)
    }

    /**
     * Should be called when a user clicks on the followShippingLink
     */
    fun onFollowShippingClicked(transactionDetails: PelroTixDetails) {
        // Tracking only; no state changes.
        tracker.sendClickOnFollowShipping(transactionDetails)
    }

    /**
     * Should be called when a user clicks on the contact dealer button
     */
    fun onContactDealerClicked(transactionDetails: PelroTixDetails) {
        // Tracking only; no state changes.
        tracker.sendClickOnContact(transactionDetails)
    }

    /**
     * Should be called when a user clicks on the cancel transaction button
     */
    fun onCancelTransaction() {
        // Checked before the duplicate guard, so calling this without loaded details throws even
        // while a cancel request is running.
        val transactionDetails = requireNotNull(_transactionDetails) { "Required value was null." }
        if (cancelDisposable == null || cancelDisposable?.isDisposed == true) {
            tracker.sendClickOnCancelTransaction(transactionDetails)
            // The click is tracked once per accepted request, before the cancel use case is
            // subscribed.
            cancelDisposable = cancelTransactionUseCase(transactionDetails.transaction.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Clearing the cache makes the following getData fetch the
                        // post-cancellation state instead of replaying stale details.
                        _transactionDetails = null
                        // The navigation event is emitted before the reload starts.
                        _transactionNavigationEvent.value = NavigationEvent.TransactionCancelledEvent
                        // Dropped if the previous details subscription is still not disposed.
                        getData()
                    },
                    {
                        // toString keeps this non-null: a throwable without a message is logged as
                        // "null".
                        logger.e(it.message.toString())
                        // A failed cancel emits no navigation event and keeps the cached details.
                        tracker.sendError(TrackingError.CANCEL_TRANSACTION_ERROR)
                    },
                )
        }
    }

    /**
     * Should be called when a user clicks on the action button
     */
    fun onTransactionActionClicked(transactionDetails: PelroTixDetails) {
        // A null link means the click has no effect.
        pelroTixUseCase.getTransactionActionWebViewLink(transactionDetails)?.let {
            val uri = Uri.parse(it)
            // Only the first group of flows, including Unknown, navigates through
            // OtherClickedEvent with the parsed URI; every other detected flow,
            // IntegrationUnauthorized included, is logged as an UnsupportedAction carrying the
            // link text and transaction, and nothing is emitted.
            when (IntegrationUrlDetector.detect(uri)) {
                is IntegrationFlow.HolidaysWelleTraApproval,
                is IntegrationFlow.HolidaysWelleTraRefusal,
                is IntegrationFlow.GardaLio,
                is IntegrationFlow.HolidaysTripperCalendar,
                is IntegrationFlow.Unknown,
                -> _transactionNavigationEvent.value = NavigationEvent.OtherClickedEvent(uri)
                is IntegrationFlow.PurchaseOblaRexF2F,
                is IntegrationFlow.PurchaseOblaRexColissimo,
                is IntegrationFlow.PurchaseOblaRexClickAndCollect,
                is IntegrationFlow.PurchaseOblaRexCourrierSuivi,
                is IntegrationFlow.PurchaseBuyerConformityValidationMR,

                is IntegrationFlow.PurchaseCloseIncidentMR,
                is IntegrationFlow.PurchaseCloseIncidentColissimo,
                is IntegrationFlow.PurchaseCloseIncidentCourrierSuivi,

                is IntegrationFlow.PurchaseConfirmReturnConformityMR,
                is IntegrationFlow.PurchaseConfirmReturnConformityCourrierSuiviPro,
                is IntegrationFlow.PurchaseConfirmReturnConformityColissimo,
                is IntegrationFlow.PurchaseConfirmReturnShipmentMR,
                is IntegrationFlow.PurchaseConfirmReturnShipmentColissimo,
                is IntegrationFlow.PurchaseConfirmReturnShipmentCourrierSuiviPro,

                is IntegrationFlow.PurchaseConformityValidationF2F,
                is IntegrationFlow.PurchaseConformityValidationColissimo,
                is IntegrationFlow.PurchaseConformityValidationCourrierSuivi,

                is IntegrationFlow.PurchaseDeliveryConfirmationColissimo,
                is IntegrationFlow.PurchaseDeliveryConfirmationCourrierSuivi,
                is IntegrationFlow.PurchaseFillSenderFormColissimo,
                is IntegrationFlow.PurchaseFillSenderFormCourrierSuivi,
                is IntegrationFlow.PurchaseGetClickAndCollectPickupCode,

                is IntegrationFlow.PurchaseOpenReturnIncidentMR,
                is IntegrationFlow.PurchaseOpenReturnIncidentColissimo,
                is IntegrationFlow.PurchaseOpenReturnIncidentCourrierSuiviPro,

                is IntegrationFlow.PurchaseRequestReturnCourrierSuiviPro,
                is IntegrationFlow.PurchaseRequestReturnMR,
                is IntegrationFlow.PurchaseRequestReturnColissimo,

                is IntegrationFlow.PurchaseResolveIncidentMR,
                is IntegrationFlow.PurchaseResolveIncidentColissimo,
                is IntegrationFlow.PurchaseResolveIncidentCourrierSuivi,

                is IntegrationFlow.PurchaseSellerGettingPaidInformation,
                is IntegrationFlow.PurchaseSellerShipmentConfirmationMR,
                is IntegrationFlow.PurchaseShipmentConfirmationColissimo,
                is IntegrationFlow.PurchaseShipmentConfirmationCourrierSuivi,

                is IntegrationFlow.PurchaseValidateClickAndCollectPickupCode,
                is IntegrationFlow.PurchaseRequestReturnClickAndCollect,
                is IntegrationFlow.PurchaseConfirmReturnConformityClickAndCollect,
                is IntegrationFlow.PurchaseOpenReturnIncidentClickAndCollect,

                is IntegrationFlow.PurchaseBuyerConformityValidationCustomShipping,
                is IntegrationFlow.PelbeRaConfirmationWithCustomShipping,
                is IntegrationFlow.PurchaseSellerShipmentConfirmationCustomShipping,
                is IntegrationFlow.PurchaseSellerOblaRexFlowDeliveryCustomShipping,
                is IntegrationFlow.PurchaseCloseIncidentCustomShipping,
                is IntegrationFlow.PurchaseResolveIncidentCustomShipping,

                is IntegrationFlow.PurchaseRequestReturnCustomShippingPro,
                is IntegrationFlow.PurchaseConfirmReturnShipmentCustomShippingPro,
                is IntegrationFlow.PurchaseConfirmReturnConformityCustomShippingPro,
                is IntegrationFlow.PurchaseOpenReturnIncidentCustomShippingPro,

                is IntegrationFlow.TransactionDetails,
                is IntegrationFlow.TransactionDetailsPart,
                is IntegrationFlow.PurchaseSellerOblaRexFlowDeliveryMondialRelay,
                is IntegrationFlow.DirectPurchase,
                is IntegrationFlow.PurchaseSellerPrepareParcel,
                is IntegrationFlow.PelbeRaConfirmationWithMondialRelay,

                // Negotiation
                is IntegrationFlow.NegotiationDeclineOffer,
                is IntegrationFlow.NegotiationOfferAccepted,
                is IntegrationFlow.NegotiationMakeAnOffer,
                ->
                    logger.e(UnsupportedAction("web url: $it, transaction: $transactionDetails"))

                is IntegrationFlow.IntegrationUnauthorized ->
                    logger.e(UnsupportedAction("web url: $it, transaction: $transactionDetails"))
            }
        }
    }

    /**
     * Shoud be called when a user clicks on the cancel button
     */
    fun onCancelButtonClicked() {
        // Throws if no details are loaded, for example after a cancellation cleared them and
        // before the reload succeeds.
        _transactionNavigationEvent.value = NavigationEvent.ShowCancelScreenEvent(
            requireNotNull(_transactionDetails) { "Required value was null." },
        )
    }
    // endregion

    // region override fun
    override fun onCleared() {
        super.onCleared()
        // Stops a pending details load, so its callbacks no longer set state after the view model
        // is cleared.
        disposable.disposeIfNeeded()
        cancelDisposable.disposeIfNeeded()
        dealDisposable.disposeIfNeeded()
        // Cancels an in-flight download coroutine so no download event is set after clearing.
        downloadJob?.cancel()
    }
    // endregion
}
