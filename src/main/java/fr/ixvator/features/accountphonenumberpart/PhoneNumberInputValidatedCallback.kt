/*
 * Runs on form validation: it fires onAccountUpdated first, then hands all four strings, unchanged
 * and in order, to the view model.
 */
package fr.ixvator.features.accountphonenumberpart

internal class PhoneNumberInputValidatedCallback(
    private val onAccountUpdated: OnAccountUpdated,
    private val viewModel: AccountPhoneNumberPartViewModel
) : (String, String, String, String) -> Unit {
    override fun invoke(
        firstArg: String,
        secondArg: String,
        thirdArg: String,
        fourthArg: String
    ) {
        onAccountUpdated()
        viewModel.onValidateForm(firstArg, secondArg, thirdArg, fourthArg)
    }
}
