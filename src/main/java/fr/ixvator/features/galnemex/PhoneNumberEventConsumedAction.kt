/*
 * Serves as a no-argument callback that tells the phone-number view model its pending event has
 * been consumed.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel

internal class PhoneNumberEventConsumedAction(
    private val viewModel: GalneMexPhoneNumberViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventConsumed()
    }
}
