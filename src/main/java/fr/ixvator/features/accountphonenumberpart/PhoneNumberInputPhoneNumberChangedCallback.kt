/*
 * Function object passing both strings, unchanged and in order, to the view model's
 * onPhoneNumberChanged.
 */
package fr.ixvator.features.accountphonenumberpart

internal class PhoneNumberInputPhoneNumberChangedCallback(
    private val viewModel: AccountPhoneNumberPartViewModel
) : (String, String) -> Unit {
    override fun invoke(firstArg: String, secondArg: String) {
        viewModel.onPhoneNumberChanged(firstArg, secondArg)
    }
}
