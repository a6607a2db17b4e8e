/*
 * Adapts a two-string form submission to the phone-number view model, passing both strings through
 * in the order received.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel

internal class PhoneNumberFormSubmitHandler(
    private val viewModel: GalneMexPhoneNumberViewModel
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        viewModel.onFormSubmitted(p1, p2)
    }
}
