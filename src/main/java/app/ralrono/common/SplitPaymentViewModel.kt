/*
 * Drives the split payment footer from saved state. Selecting a method, ticking a method's
 * checkbox and payment state changes each write a new PayFooterState under
 * "saved_state:pay_footer_info", and footerState exposes that key as a flow. Checkbox states and
 * the selected method live under their own keys, so they survive process death. Accepted and
 * refused payments become events sent through eventChannel.
 */
package app.ralrono.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.coroutine14.CoroutineMarker
import ewallet.findEWalletDeduction
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterButtonState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterInfoState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterState
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import app.livedata.EventLiveData
import app.livedata.SingleEventLiveData
import app.offers.Confirmation
import offers.OfferConstants
import app.offers.ShowRefusedError
import app.savedsearch.util.SavedSearchUtils
import app.login4.ServiceFactory
import tracking3.PaymentTracker
import app.flow.resume.TargetWrapper

class SplitPaymentViewModel(
    val handle: SavedStateHandle,
    val transactionUseCase: CoroutineMarker,
    val paymentNavigator: SavedSearchUtils,
    val resourceProvider: TargetWrapper,
    val paymentStateMapper: ServiceFactory,
    val paymentTracker: PaymentTracker,
) : ViewModel() {

    val uiEvents: EventLiveData = EventLiveData()

    val eventChannel = SingleEventLiveData()

    /**
     * Because this flow is backed by the handle, every write to this key shows up in
     * footerState.value. It starts disabled and shows a zero bank card price.
     */
    val footerState = handle.getStateFlow(
        key = "saved_state:pay_footer_info",
        initialValue = PayFooterState(
            button = PayFooterButtonState.Disable,
            info = PayFooterInfoState.PayWithBankCard(
                price = Price.ZERO,
            ),
            isSuccess = false,
        ),
    )

    /**
     * Throws IllegalArgumentException when the transaction argument is missing.
     */
    fun getTransactionData(): SplitPaymentTransactionData {
        return requireNotNull(handle["arg:transaction-data-info"])
    }

    /**
     * Stores the checkbox value for the method, then changes the button only if that method is the
     * selected one. For example, with Paypal selected, checking Card records Card as true but
     * leaves the button as it was.
     */
    fun onPaymentOptionChecked(paymentMethod: PaymentMethod, checked: Boolean) {
        val checkboxStates = requireNotNull(
            handle.getLiveData("saved_state:payment_options_submit", emptyMap<PaymentMethod, Boolean>()).value,
        ).toMutableMap()
        checkboxStates[paymentMethod] = checked
        handle["saved_state:payment_options_submit"] = checkboxStates
        // With no method selected yet, the button is forced to disabled whatever was checked.
        val selectedOption = handle.getLiveData<PaymentMethod>("saved_state:selected_payment_option").value ?: run {
            handle["saved_state:pay_footer_info"] = footerState.value.copy(
                button = PayFooterButtonState.Disable,
            )
            return
        }

        if (selectedOption == paymentMethod) {
            updateFooterButton(checked)
        }
    }

    fun onPaymentStateChanged(paymentState: PaymentState) {
        // The button is reset to enabled first, so every state other than loading, including
        // refused, leaves it enabled.
        handle["saved_state:pay_footer_info"] = footerState.value.copy(
            button = PayFooterButtonState.Enable,
        )

        // Loading overrides that with a loading button and sends no event.
        if (paymentState is PaymentState.Loading) {
            handle["saved_state:pay_footer_info"] = footerState.value.copy(
                button = PayFooterButtonState.Loading,
            )
            return
        }

        // Accepted takes its order id from the stored transaction, and refused takes it from the
        // state itself with retry turned off. Any other state sends OfferConstants.
        val event = when (paymentState) {
            is PaymentState.Accepted -> {
                val transactionData = getTransactionData()
                Confirmation(orderId = transactionData.transaction.orderId)
            }
            is PaymentState.Refused -> ShowRefusedError(
                orderId = paymentState.orderId,
                shouldRetry = false,
                errorType = paymentState.errorType,
            )
            else -> OfferConstants
        }

        eventChannel.send(event)
    }

    // Re-applies the footer button state saved for the currently selected option
    fun restoreSubmitState() {
        val checkboxStates = requireNotNull(
            handle.getLiveData("saved_state:payment_options_submit", emptyMap<PaymentMethod, Boolean>()).value,
        )
        val selectedOption = handle.get<PaymentMethod>("saved_state:selected_payment_option")
            ?: return
        // A method that was never checked counts as unchecked and disables the button. With no
        // selection, nothing changes.
        updateFooterButton(enabled = checkboxStates.getOrDefault(selectedOption, false))
    }

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        // The selection is recorded before the checkboxes are read. The button then follows that
        // method's checkbox, and the price label is set for it.
        handle["saved_state:selected_payment_option"] = paymentMethod
        val checkboxStates = requireNotNull(
            handle.getLiveData("saved_state:payment_options_submit", emptyMap<PaymentMethod, Boolean>()).value,
        )

        updateFooterButton(enabled = checkboxStates.getOrDefault(paymentMethod, false))
        updateFooterInfo(paymentMethod)
    }

    fun updateFooterInfo(paymentMethod: PaymentMethod) {
        val transactionData = getTransactionData()
        val orderAmount = transactionData.transaction.price
        // This is null when the transaction has no e-wallet deduction.
        val eWalletTransactionAmount = getTransactionData().findEWalletDeduction()?.amount
        // Amount left to pay once the e-wallet deduction is taken off
        val remainingAmount = orderAmount.subtract(eWalletTransactionAmount)

        // The snapshot is taken before the info is built, and this local name hides the
        // footerState property for the rest of the method.
        val footerState = footerState.value
        // Both card methods share the bank card label and both installment plans share the
        // installments label. Each shows the remaining amount, so an order of 100 with a 30
        // e-wallet deduction shows 70.
        val info = when (paymentMethod) {
            is PaymentMethod.Card -> {
                PayFooterInfoState.PayWithBankCard(
                    price = remainingAmount,
                )
            }
            is PaymentMethod.CardPayPlug -> {
                PayFooterInfoState.PayWithBankCard(
                    price = remainingAmount,
                )
            }
            is PaymentMethod.Installments3x -> {
                PayFooterInfoState.PayWithInstallments(
                    price = remainingAmount,
                )
            }
            is PaymentMethod.Installments4x -> {
                PayFooterInfoState.PayWithInstallments(
                    price = remainingAmount,
                )
            }
            is PaymentMethod.Paypal -> {
                PayFooterInfoState.PayWithPaypal(
                    price = remainingAmount,
                )
            }
        }
        handle["saved_state:pay_footer_info"] = footerState.copy(
            info = info,
        )
    }

    /**
     * Only the button changes; the info and success flag are kept from the current footer state.
     */
    fun updateFooterButton(enabled: Boolean) {
        handle["saved_state:pay_footer_info"] = footerState.value.copy(
            button = when (enabled) {
                true -> PayFooterButtonState.Enable
                else -> PayFooterButtonState.Disable
            },
        )
    }
}
