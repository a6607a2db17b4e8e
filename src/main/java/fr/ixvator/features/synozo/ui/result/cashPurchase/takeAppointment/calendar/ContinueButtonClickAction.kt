/*
 * Function object that forwards a continue button press to the view model's
 * onContinueButtonClicked.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

internal class ContinueButtonClickAction(
    private val viewModel: SynoZoCashPurchaseAppointmentViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onContinueButtonClicked()
    }
}
