/*
 * Turns a view model into a two-argument function value that forwards each input edit, with its
 * InputType and new text, to onInputChange.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethod.split.model.InputType

private class InputChangeReference(private val receiver: InstallmentsPaymentMethodViewModel) : Function2<InputType, String, Unit> {
    override fun invoke(inputType: InputType, value: String) { receiver.onInputChange(inputType, value) }
}
