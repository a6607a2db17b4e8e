/*
 * Function object that forwards a previous button press to the view model's
 * onPreviousButtonClicked.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

internal class PreviousButtonClickAction(
    private val viewModel: SynoZoCashPurchaseAppointmentViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onPreviousButtonClicked()
    }
}
