/*
 * Function object that calls the view model's onEventConsumed on each invocation.
 */
package fr.ixvator.features.accountphonenumberpart

internal class PhoneNumberInputEventConsumedCallback(
    private val viewModel: AccountPhoneNumberPartViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventConsumed()
    }
}
