/*
 * Decides which payin screen to open for one agreement and reports it as a navigation event. On
 * creation it loads the agreement, then the vehicle ad info for that agreement's listing, skipping
 * any value already held in saved state. It then asks the next-step use case and maps its answer
 * to a single event. Both loaded values live in the SavedStateHandle, so a recreated view model
 * reuses them instead of fetching again. A failure at any stage emits ShowDefaultError.
 */
package fr.ixvator.features.daltador.handler.redirection

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.getOrDefault
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.property
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase.FlowNavigation
import fr.ixvator.domains.p2pvehicle.usecases.GetVehicleAdInfoUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.ResultOf.Failure
import fr.ixvator.libraries.resultof.ResultOf.Success
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PayinRedirectionHandlerViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getDaltaDorUseCase: GetDaltaDorUseCase,
    private val getNextWirePaymentFlowNavigationUseCase: GetNextP2PVehicleStepUseCase,
    private val getVehicleAdInfoUseCase: GetVehicleAdInfoUseCase,
) : ViewModel() {

    /**
     * requireNotNull throws while the view model is built if the extra is absent, so every later
     * step can rely on a non-null id.
     */
    private val agreementId: String = requireNotNull(handle["extra:agreement_id"])
    /**
     * Null until fetchAgreement succeeds; once written it is kept in saved state and restored
     * after recreation.
     */
    private var agreement by handle.property<Agreement>(SAVED_STATE_AGREEMENT)
    private var adInfo by handle.property<VehicleAdInfo>(SAVED_STATE_AD_INFO)

    /**
     * Defaults to false when the extra is absent; only dismiss reads it.
     */
    private val shouldCloseActivity: Boolean = handle["extra:should_close_activity"] ?: false
    /**
     * A getter, so the saved state is read on each access rather than once.
     */
    val entryPoint: PayinEntryPoint
        get() = handle.getOrDefault("extra:entry_point", PayinEntryPoint.SelectWarranty)
    val from: P2PVehicleEntryPoint
        get() = handle.getOrDefault("extra:from", P2PVehicleEntryPoint.MESSAGING)

    private val _navigationEvents = SingleLiveEvent<PayinRedirectionEvent>()
    val navigationEvents: LiveData<PayinRedirectionEvent> = _navigationEvents

    init {
        // Starts loading as soon as the view model exists, without waiting for the UI to ask.
        redirectToNextStep()
    }

    internal fun redirectToNextStep() {
        viewModelScope.launch {
            // Short-circuits: with a restored agreement fetchAgreement is not called; with none, a
            // Failure ends the run after the error event.
            if (agreement == null && fetchAgreement() is Failure) {
                _navigationEvents.value = PayinRedirectionEvent.ShowDefaultError
                return@launch
            }

            // Must run after the agreement step because the ad info is looked up by the
            // agreement's listId.
            if (adInfo == null && fetchAdInfo(requireNotNull(agreement)) is Failure) {
                _navigationEvents.value = PayinRedirectionEvent.ShowDefaultError
                return@launch
            }

            // Both requireNotNull calls hold here, since each step above either stored its value
            // or returned early.
            handleNextStep(requireNotNull(agreement), requireNotNull(adInfo))
        }
    }

    /**
     * On success the value is stored in saved state and only Unit is returned; a Failure is passed
     * back unchanged.
     */
    private suspend fun fetchAgreement(): ResultOf<Unit, P2PVehicleError> {
        return when (val agreementResult = getDaltaDorUseCase(agreementId)) {
            is Success -> {
                agreement = agreementResult.value
                Success(Unit)
            }
            is Failure -> agreementResult
        }
    }

    private suspend fun fetchAdInfo(agreement: Agreement): ResultOf<Unit, P2PVehicleError> {
        return when (val adInfoResult = getVehicleAdInfoUseCase(agreement.listId)) {
            is Success -> {
                adInfo = adInfoResult.value
                Success(Unit)
            }

            is Failure -> adInfoResult
        }
    }

    private suspend fun handleNextStep(agreement: Agreement, vehicleAdInfo: VehicleAdInfo) {
        val event = when (val result = getNextWirePaymentFlowNavigationUseCase(agreement)) {
            is Success -> when (result.value) {
                // These five navigation results all map to the default error event.
                FlowNavigation.RequestVehicleAvailability -> PayinRedirectionEvent.ShowDefaultError
                FlowNavigation.TalsaRix -> PayinRedirectionEvent.ShowDefaultError
                FlowNavigation.WireCommitment -> PayinRedirectionEvent.ShowDefaultError
                FlowNavigation.Messaging -> PayinRedirectionEvent.ShowDefaultError
                FlowNavigation.Error -> PayinRedirectionEvent.ShowDefaultError
                FlowNavigation.Summary -> PayinRedirectionEvent.ShowSummary(
                    agreement,
                    vehicleAdInfo,
                    from
                )

                FlowNavigation.IBAN -> PayinRedirectionEvent.ShowIBAN(agreement, from)

                FlowNavigation.CreateWallet -> PayinRedirectionEvent.CreateWallet(
                    agreementId = agreement.id,
                    vehicleAdInfo = vehicleAdInfo,
                    from = from
                )

                // The warranty screen opens only when the entry point is SelectWarranty, which is
                // also the default when the extra is missing; any other entry point goes to the
                // summary instead. requireNotNull throws if the agreement has no available
                // warranty type.
                FlowNavigation.SelectWarranty -> {
                    if (entryPoint == PayinEntryPoint.SelectWarranty) {
                        PayinRedirectionEvent.ShowSelectWarranty(
                            agreement,
                            requireNotNull(agreement.availableWarrantyType),
                            vehicleAdInfo,
                            from
                        )
                    } else PayinRedirectionEvent.ShowSummary(agreement, vehicleAdInfo, from)
                }
            }

            is Failure -> PayinRedirectionEvent.ShowDefaultError
        }

        // viewModelScope runs on the main dispatcher, so setting value directly on the main thread
        // is allowed here.
        _navigationEvents.value = event
    }

    fun dismiss() {
        // Passes the flag from the extras so the observer can choose to close the whole activity.
        _navigationEvents.value = PayinRedirectionEvent.Dismiss(shouldCloseActivity)
    }

    companion object {
        const val SAVED_STATE_AGREEMENT = "saved_state:agreement"
        const val SAVED_STATE_AD_INFO = "saved_state:ad_info"
    }
}
