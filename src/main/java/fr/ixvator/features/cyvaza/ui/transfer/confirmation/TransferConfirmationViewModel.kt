/*
 * Holds the transfer confirmation state in the saved state handle and drives the transfer
 * submission. Navigation arguments are read from saved state on each access, and the price
 * breakdown is built once as the initial screen state. Every change goes through updateState,
 * which rewrites the stored state and so emits on uiState. A transfer starts either from the
 * confirm button or, at construction, from a code validation success found in saved state. Both
 * paths end in an event that the screen's effect handler consumes.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.core.vehicle.P2PVehicleVersion
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.cyvaza.R
import fr.ixvator.features.cyvaza.provider.PaymentConfirmationResources
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.None
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.ShowTransferDone
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.ShowWarrantyForm
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
@Suppress("MaxLineLength")
internal class TransferConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val transferUseCase: SubmitTransferPaymentUseCase,
    internal val agreementRepository: AgreementRepository,
    internal val vehicleRepository: VehicleRepository,
    agreementVersionMapper: AgreementVersionMapper,
    private val vehicleTracker: VehicleTracking,
) : ViewModel() {

    /**
     * Each getter reads saved state afresh and throws if the argument is absent, so a missing
     * argument surfaces at first use.
     */
    private val agreement: Agreement get() = requireNotNull(savedStateHandle[AGREEMENT_KEY])
    private val price: Price get() = requireNotNull(savedStateHandle[AMOUNT_KEY])
    private val adInfo: VehicleAdInfo get() = requireNotNull(savedStateHandle[AD_INFO_KEY])
    /**
     * Computed once during construction, which reads the agreement immediately; a missing
     * agreement argument therefore fails view model creation.
     */
    internal val version: P2PVehicleVersion = agreementVersionMapper.toP2PVehicleVersion(agreement)
    /**
     * Only a title is given; ID_NULL marks both description resources as absent.
     */
    internal val wordingArgs: DallaNoWordingArgs = DallaNoWordingArgs(
        titleResId = R.string.cyvaza_lbc_code_enter_bank_income_transfer_title,
        descResId = ResourcesCompat.ID_NULL,
        extraDescResId = ResourcesCompat.ID_NULL,
    )

    init {
        vehicleTracker.trackAgreementImpression(
            screen = TransferConfirmationLoad(),
            entryPoint = P2PVehicleEntryPoint.MESSAGING,
            adInfo = adInfo,
            agreement = agreement,
        )

        // The success entry is removed before submitting so that a recreated view model does not
        // submit the same code result a second time.
        savedStateHandle.get<DallaNoResult.Success>(KEY_CODE_RESULT_SUCCESS)?.let { success ->
            savedStateHandle.remove<DallaNoResult.Success>(KEY_CODE_RESULT_SUCCESS)
            val requestId = success.requestId
            val token = success.challenge
            // Loading is stored before the coroutine starts, so the first collected state already
            // shows loading.
            updateState(isLoading = true)
            viewModelScope.launch {
                submitTransferCallUseCase(requestId, token)
            }
        }
    }

    /**
     * Each access rebuilds the price breakdown, but getStateFlow only stores the initial value
     * while the key is empty, so after the first read the stored state and its prices win.
     */
    val uiState: StateFlow<TransferConfirmationState> get() {
        val prices = TransferConfirmationState.TransferConfirmationPricesState(
            transferAmount = price,
            warrantyAndFees = if (agreement.paymentStatus.isWarrantyPaid || agreement.paymentStatus.isVeldeDexPaid) {
                Price.ZERO
            } else {
                fromCent(agreement.warrantySelected?.amount).plus(
                    other = agreement.veldeDex()
                )
            },
            resources = if (version.isReservation()) {
                null
            } else if (version.hasWarrantySelected()) {
                PaymentConfirmationResources(
                    title = StringIdTextResource(
                        wordingsId = R.string.cyvaza_transfer_sawa_remaining_amount_due,
                        args = arrayOf()
                    ),
                    content = StringIdTextResource(
                        wordingsId = R.string.cyvaza_sawa_info_transfer_with_protection_paragraph,
                        args = arrayOf()
                    )
                )
            } else {
                PaymentConfirmationResources(
                    title = StringIdTextResource(
                        wordingsId = R.string.cyvaza_transfer_reservation_remaining_amount_due,
                        args = arrayOf()
                    ),
                    content = StringIdTextResource(
                        wordingsId = R.string.cyvaza_sawa_info_transfer_without_protection_paragraph,
                        args = arrayOf()
                    )
                )
            }
        )
        return savedStateHandle.getStateFlow(
            key = KEY_STATE,
            initialValue = TransferConfirmationState(
                pricesState = prices,
                isLoading = false,
                event = None,
            ),
        )
    }

    /**
     * Reached only from onConfirmClicked; the loading flag is set again here and is cleared
     * whichever outcome comes back.
     */
    private suspend fun confirmTransfer() {
        updateState(isLoading = true)
        val result = transferUseCase.transferFunds(
            agreementId = agreement.id,
            amount = price
        )
        // On success, a selected warranty sends the user on to the subscription form; otherwise
        // the done dialog is shown.
        when (result) {
            is Outcome.Success -> updateState(
                isLoading = false,
                event = if (version.hasWarrantySelected()) {
                    ShowWarrantyForm(
                        agreement = agreement,
                        amount = price,
                    )
                } else {
                    ShowTransferDone(
                        agreement = agreement,
                        amount = price,
                    )
                },
            )
            is Outcome.Failure -> updateState(
                isLoading = false,
                event = TransferConfirmationState.TransferConfirmationEvent.Failure,
            )
        }
    }

    /**
     * Null arguments keep the previous values and prices are always carried over; for example,
     * updateState(event = Failure) on a loading state yields isLoading true with event Failure.
     * Writing KEY_STATE is what makes uiState emit.
     */
    fun updateState(
        isLoading: Boolean? = null,
        event: TransferConfirmationState.TransferConfirmationEvent? = null,
    ) {
        val previousState = uiState.value
        savedStateHandle[KEY_STATE] = TransferConfirmationState(
            pricesState = previousState.pricesState,
            isLoading = isLoading ?: previousState.isLoading,
            event = event ?: previousState.event,
        )
    }

    fun onCancel() {
        vehicleTracker.trackAgreementImpression(
            screen = TransferConfirmationCancelClick(),
            entryPoint = P2PVehicleEntryPoint.MESSAGING,
            adInfo = adInfo,
            agreement = agreement,
        )
        // The screen effect pops back to the negotiation route on this event.
        updateState(event = TransferConfirmationState.TransferConfirmationEvent.Cancel(agreement.id))
    }

    fun onConfirmClicked() {
        // Ignores taps while a submission runs; because loading is stored synchronously below, a
        // second tap before the coroutine starts also returns here.
        if (uiState.value.isLoading) return
        vehicleTracker.trackAgreementImpression(
            screen = TransferConfirmationConfirmClick(),
            entryPoint = P2PVehicleEntryPoint.MESSAGING,
            adInfo = adInfo,
            agreement = agreement,
        )
        updateState(isLoading = true)
        viewModelScope.launch {
            confirmTransfer()
        }
    }

    /**
     * Submits with the request id and challenge token from the code validation result and maps the
     * outcome to the same events as confirmTransfer.
     */
    private suspend fun submitTransferCallUseCase(
        requestId: String,
        token: String,
    ) {
        updateState(isLoading = true)
        when (transferUseCase.transferFundsWithDallaNo(requestId, token)) {
            is Outcome.Success -> updateState(
                isLoading = false,
                event = if (version.hasWarrantySelected()) {
                    ShowWarrantyForm(
                        agreement = agreement,
                        amount = price,
                    )
                } else {
                    ShowTransferDone(
                        agreement = agreement,
                        amount = price,
                    )
                },
            )
            is Outcome.Failure -> updateState(
                isLoading = false,
                event = TransferConfirmationState.TransferConfirmationEvent.Failure,
            )
        }
    }

    private companion object {
        /**
         * The whole screen state is stored under this key, so it is restored with the saved state
         * handle, pending event included.
         */
        private const val KEY_STATE = "saved_state:transfer_confirmation_state"

        /**
         * Read once in init and removed immediately after.
         */
        private const val KEY_CODE_RESULT_SUCCESS = "extra:code_success"

        /**
         * This key and AMOUNT_KEY match the argument keys the effect handler puts in the done
         * dialog's bundle.
         */
        private const val AGREEMENT_KEY = "extra:agreement"

        private const val AMOUNT_KEY = "extra:amount"

        private const val AD_INFO_KEY = "extra:ad_info"
    }
}
