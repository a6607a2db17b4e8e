package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethodold.model.InputType

/**
 * Handles input lost focus events for form fields.
 * Forwards focus loss events to the ViewModel.
 *
 * @param viewModel ViewModel handling form state
 */
private class InputLostFocusHandler(private val viewModel: InstallmentsPaymentMethodViewModel) : (InputType) -> Unit {

    /**
     * Only the field type is passed; the ViewModel must already hold the field's current value.
     */
    override fun invoke(type: InputType) = viewModel.onInputLostFocus(type)
}
