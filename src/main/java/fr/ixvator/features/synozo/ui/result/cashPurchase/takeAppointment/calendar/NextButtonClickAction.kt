/*
 * Function object that forwards a next button press to the view model's onNextButtonClicked.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

internal class NextButtonClickAction(
    private val viewModel: SynoZoCashPurchaseAppointmentViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onNextButtonClicked()
    }
}
