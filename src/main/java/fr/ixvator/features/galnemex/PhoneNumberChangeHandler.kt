/*
 * Passes phone number edits, a string and an integer, unchanged to the phone-number view model's
 * change handler.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel

internal class PhoneNumberChangeHandler(
    private val viewModel: GalneMexPhoneNumberViewModel
) : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {
        viewModel.onPhoneNumberChanged(p1, p2)
    }
}
