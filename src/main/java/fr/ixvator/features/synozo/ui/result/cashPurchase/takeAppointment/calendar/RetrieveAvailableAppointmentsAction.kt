/*
 * Function object that asks the view model to retrieve available appointments each time it is
 * invoked.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

internal class RetrieveAvailableAppointmentsAction(
    private val viewModel: SynoZoCashPurchaseAppointmentViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.retrieveAvailableAppointments()
    }
}
