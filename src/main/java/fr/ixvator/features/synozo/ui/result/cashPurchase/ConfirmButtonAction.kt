/*
 * Joins two steps into one click callback: the view model is told about the press first, then the
 * return-to-search callback runs.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation.SynoZoCashPurchaseConfirmationAppointmentViewModel

private class ConfirmButtonAction(
    private val viewModel: SynoZoCashPurchaseConfirmationAppointmentViewModel,
    private val returnToSearchPage: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.onButtonClicked()
        returnToSearchPage()
    }
}
