/*
 * Starts the wire-payment flow for one ad's agreement and chooses the screen that follows each
 * step. onInit checks whether another agreement may be created, then either reuses an engaged
 * agreement or creates one and reloads it by id. It stores the agreement and its tracking data in
 * the SavedStateHandle. The later callbacks read those values back and throw through
 * requireNotNull if onInit has not stored them yet. Each outcome goes out as a one-shot
 * NavigationEvent or PaymentFlowEvent, and Factory must have adId set before it builds an
 * instance.
 */
package fr.ixvator.daltador.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.p2pvehicle.CanCreateAnotherAgreementUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CreateDaltaDorUseCase
import fr.ixvator.usecases.p2pvehicle.GetEngagedDaltaDorUseCase
import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleWirePaymentFlowNavigationUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.usecases.p2pvehicle.HasEngagedDaltaDorUseCase
import fr.ixvator.usecases.paymentusecase.PaymentUseCase
import fr.ixvator.usecases.wallet.CreateWalletWithUserInfoUseCase
import fr.ixvator.domains.wallet.HasWalletUseCase
import fr.ixvator.usecases.wallet.InvalidUserInfoException
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class DaltaDorViewModel(
    private val handle: SavedStateHandle,
    private val getNextWirePaymentFlowNavigationUseCase: GetNextP2PVehicleWirePaymentFlowNavigationUseCase,
    private val createDaltaDorUseCase: CreateDaltaDorUseCase,
    private val getAgreementUseCase: GetDaltaDorUseCase,
    private val hasEngagedDaltaDorUseCase: HasEngagedDaltaDorUseCase,
    private val canCreateAnotherAgreementUseCase: CanCreateAnotherAgreementUseCase,
    private val getEngagedDaltaDorUseCase: GetEngagedDaltaDorUseCase,
    private val hasWalletUseCase: HasWalletUseCase,
    private val createWalletWithUserInfoUseCase: CreateWalletWithUserInfoUseCase,
    private val paymentUseCase: PaymentUseCase,
    private val adId: String,
    private val tracker: P2PVehicleTracker,
    private val from: String?
) : ViewModel() {

    /**
     * Kept in the SavedStateHandle under SAVED_STATE_AGREEMENT, so it outlives process recreation;
     * it stays null until onInit assigns it.
     */
    private var agreement: Agreement?
        get() = handle[SAVED_STATE_AGREEMENT]
        set(value) {
            handle[SAVED_STATE_AGREEMENT] = value
        }

    /**
     * Always assigned together with agreement in onInit, and built from that same agreement with a
     * null second argument.
     */
    private var adData: AdTrackingData?
        get() = handle[SAVED_STATE_AD_TRACKING_DATA]
        set(value) {
            handle[SAVED_STATE_AD_TRACKING_DATA] = value
        }

    private val _paymentFlowEvent = SingleLiveEvent<PaymentFlowEvent>()
    val paymentFlowEvent: SingleLiveEvent<PaymentFlowEvent>
        get() = _paymentFlowEvent

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Exposed as read-only LiveData, so only this class can emit navigation events.
     */
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Runs the whole check-and-create sequence in viewModelScope, so the work is cancelled when
     * the ViewModel is cleared.
     */
    fun onInit() {
        viewModelScope.launch {
            try {
                // On refusal it tracks a load error with whatever agreement is already saved (null
                // on a first run) and returns early, which also skips the mail tracking below.
                if (!canCreateAnotherAgreementUseCase(adId)) {
                    tracker.send(P2PVehicleTracker.Event.WIRE_CANCEL_LOAD_ERROR, agreement = agreement)
                    _navigationEvents.value = NavigationEvent.ShowDefaultError
                    return@launch
                }

                // An already engaged agreement leads to qualadex, otherwise a new agreement is created
                if (hasEngagedDaltaDorUseCase(adId)) {
                    val engagedAgreement = getEngagedDaltaDorUseCase(adId)

                    // A null engaged agreement makes requireNotNull throw
                    // IllegalArgumentException, which the catch below turns into ShowDefaultError.
                    requireNotNull(engagedAgreement).also {
                        val trackingData = AdTrackingData(it, null)

                        agreement = it
                        adData = trackingData

                        // Only the exact source value "messagerie" flags the qualadex screen
                        // as opened from messaging; any other value, or null, gives false.
                        _navigationEvents.value = NavigationEvent.ShowQualadex(it, trackingData, from == "messagerie")
                    }
                } else {

                    // The creation result is only used for its id; the full agreement is fetched
                    // again through getAgreementUseCase.
                    val newAgreement = createDaltaDorUseCase(adId).let { result ->
                        getAgreementUseCase(result.id)
                    }

                    agreement = newAgreement
                    adData = AdTrackingData(newAgreement, null)

                    // Saved state is written before routing, so a later onStartWirePaymentFlow
                    // finds both values.
                    handlePaymentFlow(newAgreement)
                }
                // Runs after either branch, so the mail event carries the agreement just saved;
                // for example, from = "mail" with an engaged agreement still sends it.
                if (from == "mail") {
                    tracker.send(
                        P2PVehicleTracker.Event.WIRE_PAYIN_START_FROM_MAIL,
                        adData,
                        agreement = agreement
                    )
                }
            } catch (e: Exception) {
                // Any exception from the use cases, including requireNotNull failures, ends in the
                // generic error screen.
                _navigationEvents.value = NavigationEvent.ShowDefaultError
            }
        }
    }

    /**
     * Saved state is read before launching, so missing values throw on the calling thread and not
     * inside the coroutine's catch.
     */
    fun onStartWirePaymentFlow() {
        val daltaDor = requireNotNull(agreement)
        val adData = requireNotNull(adData)

        viewModelScope.launch {
            val navigationEvent = try {
                // A wallet is created first when none exists; an InvalidUserInfoException from
                // that call leads to the wallet form.
                if (!hasWalletUseCase()) {
                    createWalletWithUserInfoUseCase()
                }

                // Used as an expression with no else branch, so the listed cases cover every
                // FlowNavigation value the code can return.
                when (getNextWirePaymentFlowNavigationUseCase(daltaDor)) {
                    GetNextP2PVehicleWirePaymentFlowNavigationUseCase.FlowNavigation.RequestVehicleAvailability -> {
                        NavigationEvent.ShowRequestVehicleAvailability(daltaDor.id, adData)
                    }
                    GetNextP2PVehicleWirePaymentFlowNavigationUseCase.FlowNavigation.WireCommitment -> {
                        NavigationEvent.ShowWireCommitment(daltaDor.id, adData)
                    }
                    GetNextP2PVehicleWirePaymentFlowNavigationUseCase.FlowNavigation.SelectWarranty -> {
                        NavigationEvent.ShowSelectWarranty(
                            daltaDor,
                            requireNotNull(daltaDor.availableWarrantyType)
                        )
                    }
                    GetNextP2PVehicleWirePaymentFlowNavigationUseCase.FlowNavigation.IBAN -> {
                        NavigationEvent.ShowWalletIban(daltaDor)
                    }
                    GetNextP2PVehicleWirePaymentFlowNavigationUseCase.FlowNavigation.DefaultError -> {
                        NavigationEvent.ShowDefaultError
                    }
                }
            } catch (e: InvalidUserInfoException) {
                NavigationEvent.ShowWalletForm(adData)
            } catch (e: Exception) {
                NavigationEvent.ShowDefaultError
            }

            // One assignment after the try, so exactly one event is emitted per call.
            _navigationEvents.value = navigationEvent
        }
    }

    /**
     * After the wallet form, PROPOSAL_SENT skips straight to the wire commitment; every other
     * status goes to the vehicle availability request.
     */
    fun onWalletFormUiResult() {
        val daltaDor = requireNotNull(agreement) { "daltaDor is missing" }

        // Uses value, so this must be called on the main thread; both branches throw if adData was
        // never saved.
        _navigationEvents.value = when (daltaDor.status) {
            Agreement.Status.PROPOSAL_SENT -> NavigationEvent.ShowWireCommitment(
                daltaDor.id,
                requireNotNull(adData)
            )
            else -> NavigationEvent.ShowRequestVehicleAvailability(
                daltaDor.id,
                requireNotNull(adData)
            )
        }
    }

    fun onWireCommitmentUiResult() {
        val daltaDor = requireNotNull(agreement) { "daltaDor is missing" }
        // postValue may be called from any thread; the event is delivered later on the main
        // thread.
        _navigationEvents.postValue(NavigationEvent.ShowWalletIban(daltaDor))
    }

    private fun handlePaymentFlow(agreement: Agreement) {
        // A CARD agreement ends in the default error; only WIRE emits a payment flow event.
        when (agreement.paymentType) {
            Agreement.PaymentType.CARD -> {
                _navigationEvents.value = NavigationEvent.ShowDefaultError
            }
            Agreement.PaymentType.WIRE -> _paymentFlowEvent.value =
                PaymentFlowEvent.WireFlow(agreementId = agreement.id)
        }
    }

    /**
     * The private constructor means only classes nested inside PaymentFlowEvent can extend it.
     */
    abstract class PaymentFlowEvent private constructor() {
        data class WireFlow(val agreementId: String) : PaymentFlowEvent()
    }

    /**
     * Sealed, so a when over these events in observers can cover every case without an else.
     */
    sealed class NavigationEvent {
        data class ShowWireCommitment(val agreementId: String, val adData: AdTrackingData) : NavigationEvent()
        data class ShowRequestVehicleAvailability(val agreementId: String, val adData: AdTrackingData) : NavigationEvent()
        data class ShowWalletIban(val agreement: Agreement) : NavigationEvent()
        data class ShowWalletForm(val adData: AdTrackingData) : NavigationEvent()
        data class ShowQualadex(
            val agreement: Agreement,
            val adData: AdTrackingData,
            val isFromMessagerie: Boolean
        ) : NavigationEvent()
        data class ShowSelectWarranty(
            val agreement: Agreement,
            val warrantyType: Agreement.WarrantyType
        ) : NavigationEvent()

        object ShowDefaultError : NavigationEvent()
    }

    sealed class LoaderState {
        object Show : LoaderState()
        object Hide : LoaderState()
    }

    /**
     * Builds instances with a SavedStateHandle from owner and no default arguments; adId and from
     * are read only when create runs.
     */
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        private val getNextWirePaymentFlowNavigationUseCase: GetNextP2PVehicleWirePaymentFlowNavigationUseCase,
        private val createDaltaDorUseCase: CreateDaltaDorUseCase,
        private val getAgreementUseCase: GetDaltaDorUseCase,
        private val hasEngagedDaltaDorUseCase: HasEngagedDaltaDorUseCase,
        private val canCreateAnotherAgreementUseCase: CanCreateAnotherAgreementUseCase,
        private val getEngagedDaltaDorUseCase: GetEngagedDaltaDorUseCase,
        private val hasWalletUseCase: HasWalletUseCase,
        private val createWalletWithUserInfoUseCase: CreateWalletWithUserInfoUseCase,
        private val tracker: P2PVehicleTracker,
        private val paymentUseCase: PaymentUseCase
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        /**
         * Must be assigned before the ViewModel is requested, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adId: String
        /**
         * Passed through unchanged; onInit only acts on the values "messagerie" and "mail".
         */
        var from: String? = null

        /**
         * The cast is unchecked: this factory always builds a DaltaDorViewModel, whatever
         * modelClass is requested.
         */
        override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return DaltaDorViewModel(
                handle,
                getNextWirePaymentFlowNavigationUseCase,
                createDaltaDorUseCase,
                getAgreementUseCase,
                hasEngagedDaltaDorUseCase,
                canCreateAnotherAgreementUseCase,
                getEngagedDaltaDorUseCase,
                hasWalletUseCase,
                createWalletWithUserInfoUseCase,
                paymentUseCase,
                adId,
                tracker,
                from
            ) as T
        }
    }

    /**
     * Keys for the SavedStateHandle entries behind agreement and adData, visible so tests can seed
     * or inspect the handle.
     */
    companion object {
        @VisibleForTesting
        const val SAVED_STATE_AGREEMENT = "saved_state:agreement"

        @VisibleForTesting
        const val SAVED_STATE_AD_TRACKING_DATA = "saved_state:ad_tracking_data"
    }
}
