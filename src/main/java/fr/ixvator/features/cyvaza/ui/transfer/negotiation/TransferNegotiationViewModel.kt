/*
 * Loads an agreement, builds the negotiation prices and summary texts from it, and checks the
 * amount the user types against what is still owed. The screen state, the typed price and the
 * loaded agreement are each kept in the SavedStateHandle under their own key, so the exposed
 * StateFlows follow every write. The init block loads the agreement once, and validateAmount and
 * submitAmount read the stored agreement, so that load must succeed before either is called.
 * updateState merges partial changes into the current screen state, and submitAmount reads back
 * the input state that validateAmount has just written.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import agreementdata.AgreementRepository
import app.ads.tracking.AmountGreaterThanBalance
import app.ads.tracking.TrackingSelectorDefault
import app.ads.tracking.TrackingSelectorNone
import app.ads.tracking.TrackingSelectorOther
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.core.vehicle.P2PVehicleVersion
import fr.ixvator.features.cyvaza.R
import fr.ixvator.features.cyvaza.provider.PaymentSummaryResources
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationEvent
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationPricesState
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.outcome.Outcome
import priceutils.isAdditionalPaymentRequired
import priceutils.orZero
import resource.ResourceProvider
import fr.ixvator.common.android.PluralIdTextResource
import fr.ixvator.common.android.StringIdTextResource
import app.analytics.funnel.TransferNegotiationLoadEvent
import vehicletracker.VehicleTrackingNavigator
import vehicleversion.VehicleVersionResolver

@HiltViewModel
public class TransferNegotiationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val agreementRepository: AgreementRepository,
    private val resourceProvider: ResourceProvider,
    private val versionResolver: VehicleVersionResolver,
    private val navigator: VehicleTrackingNavigator,
) : ViewModel() {
    /**
     * Restored from the saved state when present; otherwise it starts as Loading, with no input
     * error and no event.
     */
    public val negotiationState: StateFlow<TransferNegotiationState> =
        savedStateHandle.getStateFlow(
            key = "saved_state:negotiation_state",
            initialValue = TransferNegotiationState(
                pricesState = TransferNegotiationPricesState.Loading,
                inputState = TransferNegotiationInputState.NoError,
                event = TransferNegotiationEvent.None,
            ),
        )

    public val inputPrice: StateFlow<Price?> =
        savedStateHandle.getStateFlow<Price?>(
            key = "saved_state:input",
            initialValue = null,
        )

    /**
     * Forces Loading even when a previous state was restored, so the screen shows the loader until
     * this new load succeeds.
     */
    init {
        updateState(
            pricesState = TransferNegotiationState.TransferNegotiationPricesState.Loading,
        )
        viewModelScope.launch {
            // Throws if the caller did not put an agreement id extra into the saved state.
            val agreementId = requireNotNull(savedStateHandle.get<String>("extra:agreement_id"))
            when (val result = agreementRepository.dataSource.getAgreement(agreementId)) {
                is Outcome.Success -> {
                    val agreement = result.value
                    // Kept for validateAmount and submitAmount, which throw if it is absent.
                    savedStateHandle["saved_state:agreement"] = agreement

                    val version = versionResolver.toP2PVehicleVersion(agreement)
                    val warrantySelected = agreement.selectedWarranty
                    val adPrice = agreement.price

                    with(agreement.transactionStatus) {
                        // Prefills the input with what is left to pay. isWarrantyPaid is checked
                        // first, so only the ad price remains even if fees are unpaid. For
                        // example, a price of 10000, a warranty of 300 and a veldeDex of 200 give
                        // 10500 with nothing paid, and 10300 with only the fees paid.
                        savedStateHandle["saved_state:input"] = when {
                            isWarrantyPaid -> adPrice
                            areFeesPaid -> adPrice + warrantySelected?.price.orZero()
                            else -> adPrice + warrantySelected?.price.orZero() + agreement.veldeDex
                        }
                    }
                    // Reservation versions get no summary resources, so Success carries null
                    // resources.
                    val resources = if (!version.isReservation) {
                        PaymentSummaryResources(
                            icon = if (version.hasWarrantySelected) {
                                // The month count is zero when no warranty is selected, and it is
                                // passed twice to the plural resource.
                                val duration = warrantySelected?.durationInMonths ?: 0
                                PluralIdTextResource(
                                    R.plurals.transaction_warranty_subscription_name,
                                    duration,
                                    listOf(duration),
                                )
                            } else {
                                StringIdTextResource(R.string.offer_recap_warranty_name, emptyList())
                            },
                            title = if (version == P2PVehicleVersion.SerenityPackWarrantySelected) {
                                StringIdTextResource(R.string.offer_recap_title_warranty_selected, emptyList())
                            } else {
                                StringIdTextResource(R.string.offer_recap_title, emptyList())
                            },
                            fees = if (version is P2PVehicleVersion.SerenityPackWarrantySelected) {
                                StringIdTextResource(
                                    R.string.offer_recap_total_fees,
                                    listOf(
                                        warrantySelected?.price.orZero().minus(
                                            agreement.veldeDex,
                                        ).toString(),
                                    ),
                                )
                            } else {
                                StringIdTextResource(
                                    R.string.offer_recap_total_fees,
                                    listOf(agreement.veldeDex.toString()),
                                )
                            },
                            amountFees = if (version.isReservation) {
                                null
                            } else if (version is P2PVehicleVersion.SerenityPackWarrantySelected) {
                                StringIdTextResource(
                                    R.string.offer_recap_seat_fees,
                                    listOf(
                                        warrantySelected?.price.orZero().minus(
                                            agreement.veldeDex,
                                        ).toString(),
                                    ),
                                )
                            } else {
                                StringIdTextResource(
                                    R.string.offer_recap_payment_fees,
                                    listOf(agreement.veldeDex.toString()),
                                )
                            },
                        )
                    } else {
                        null
                    }
                    // sellerPrice takes the agreement price that the input prefill uses, while
                    // adPrice takes the agreement's separate adPrice field.
                    updateState(
                        pricesState = TransferNegotiationPricesState.Success(
                            sellerPrice = adPrice,
                            adPrice = agreement.adPrice,
                            resources = resources,
                        ),
                        event = TransferNegotiationEvent.None,
                    )

                    // Tracking runs only after a successful load, once the Success state has been
                    // published.
                    navigator.trackAgreement(
                        event = TransferNegotiationLoadEvent(),
                        entryPoint = P2PVehicleEntryPoint.MESSAGING,
                        origin = null,
                        agreement = agreement,
                    )
                }

                is Outcome.Failure -> {
                    // Only the event changes, so pricesState stays Loading and the screen keeps
                    // its loader behind the error modal.
                    updateState(
                        event = TransferNegotiationState.TransferNegotiationEvent.ShowError,
                    )
                }
            }
        }
    }

    /**
     * Each null argument keeps the current value, so no field can be set to null through this
     * method, and callers pass only what changes.
     */
    public fun updateState(
        pricesState: TransferNegotiationPricesState? = null,
        inputState: TransferNegotiationInputState? = null,
        event: TransferNegotiationEvent? = null,
    ) {
        val current = negotiationState.value
        // Writing this key is what updates negotiationState, since that flow reads the same
        // saved-state entry.
        savedStateHandle["saved_state:negotiation_state"] =
            TransferNegotiationState(
                pricesState = pricesState ?: current.pricesState,
                inputState = inputState ?: current.inputState,
                event = event ?: current.event,
            )
    }

    public fun validateAmount(price: Price?) {
        val agreement = requireNotNull(savedStateHandle.get<Agreement>("saved_state:agreement"))
        val adPrice = agreement.price
        // Fees already paid drop out of the balance. For example, a price of 10000, an unpaid
        // veldeDex of 200 and an unpaid warranty of 300 give a balance of 10500 and an
        // additionalPayment of 200 - 300 = -100.
        val transferFees = if (agreement.transactionStatus.areFeesPaid) {
            Price.ZERO
        } else {
            agreement.veldeDex
        }
        val warrantyFees = if (agreement.transactionStatus.isWarrantyPaid) {
            Price.ZERO
        } else {
            agreement.selectedWarranty?.price.orZero()
        }
        val balance = adPrice + transferFees + warrantyFees
        val additionalPayment = transferFees - warrantyFees
        // Order matters here. A null amount is a format error and a negative one is too low.
        // Anything from zero up to the balance is accepted, and only an amount above the balance
        // reaches the over-balance case.
        val trackingSelector = when {
            price == null -> TrackingSelectorOther
            price < Price.ZERO -> TrackingSelectorNone
            price <= balance -> TrackingSelectorDefault
            else -> AmountGreaterThanBalance(balance, additionalPayment)
        }
        val version = versionResolver.toP2PVehicleVersion(agreement)
        val transferNegotiationState = when (trackingSelector) {
            is TrackingSelectorDefault ->
                TransferNegotiationInputState.NoError

            is TrackingSelectorNone ->
                TransferNegotiationInputState.AmountTooLow

            is TrackingSelectorOther ->
                TransferNegotiationInputState.AmountWrongFormat

            is AmountGreaterThanBalance ->
                when {
                    // When isAdditionalPaymentRequired holds, the plain over-balance error is
                    // chosen before the warranty and secured-payment variants are considered.
                    trackingSelector.additionalPayment.isAdditionalPaymentRequired() ->
                        TransferNegotiationInputState.AmountGreaterThanBalance

                    version.hasWarrantySelected ->
                        TransferNegotiationInputState.AmountGreaterThanBalanceAndSerenity(
                            trackingSelector.balance,
                            trackingSelector.additionalPayment,
                        )

                    else ->
                        TransferNegotiationInputState.AmountGreaterThanBalanceAndSecuredPayment(
                            trackingSelector.balance,
                            trackingSelector.additionalPayment,
                        )
                }
        }

        updateState(inputState = transferNegotiationState)
        // The typed price is stored even when it is invalid, but a null price leaves the last
        // stored one in place.
        if (price != null) {
            savedStateHandle["saved_state:input"] = price
        }
    }

    public fun submitAmount(price: Price?) {
        val agreement = requireNotNull(savedStateHandle.get<Agreement>("saved_state:agreement"))
        // Falls back to the last stored input and then to zero, which validates as NoError
        // whenever the balance is not negative.
        val amount = price ?: inputPrice.value ?: Price.ZERO
        // validateAmount writes the input state before returning, and the next line reads that
        // state back.
        validateAmount(amount)
        val state = negotiationState.value
        // Only an accepted amount raises ShowTransferFunds; any error leaves the event untouched,
        // and inputState carries the error to the screen.
        when (state.inputState) {
            is TransferNegotiationInputState.NoError ->
                updateState(
                    event = TransferNegotiationState.TransferNegotiationEvent.ShowTransferFunds(
                        agreement = agreement,
                        agreementBalance = agreement.price,
                        amount = amount,
                    ),
                )

            else -> {}
        }
    }

    /**
     * The screen answers Dismiss by finishing its activity.
     */
    public fun onCloseClick() {
        updateState(event = TransferNegotiationEvent.Dismiss)
    }
}
