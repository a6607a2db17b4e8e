package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethodold.model.InputType

/**
 * Handles input change events for form fields.
 * Forwards input changes to the ViewModel.
 *
 * @param viewModel ViewModel handling form state
 */
private class InputChangeHandler(private val viewModel: InstallmentsPaymentMethodViewModel) : (InputType, String) -> Unit {

    /**
     * Passes every change through as is, including empty strings; any validation is left to the
     * ViewModel.
     */
    override fun invoke(type: InputType, value: String) = viewModel.onInputChange(type, value)
}
