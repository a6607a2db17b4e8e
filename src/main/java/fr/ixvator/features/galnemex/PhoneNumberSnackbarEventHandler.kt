/*
 * Marks the phone-number view model's pending event as consumed first, then hands the snackbar
 * event to the supplied callback.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel

internal class PhoneNumberSnackbarEventHandler(
    private val viewModel: GalneMexPhoneNumberViewModel,
    private val onSnackBarEvent: (SnackbarEvent) -> Unit
) : (SnackbarEvent) -> Unit {
    override fun invoke(p1: SnackbarEvent) {
        viewModel.onEventConsumed()
        onSnackBarEvent(p1)
    }
}
