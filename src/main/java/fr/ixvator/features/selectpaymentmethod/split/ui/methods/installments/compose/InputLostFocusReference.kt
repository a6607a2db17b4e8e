/*
 * Turns a view model into a one-argument function value that passes the InputType of the field
 * losing focus to onInputLostFocus.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethod.split.model.InputType

private class InputLostFocusReference(private val receiver: InstallmentsPaymentMethodViewModel) : Function1<InputType, Unit> {
    override fun invoke(inputType: InputType) { receiver.onInputLostFocus(inputType) }
}
