/*
 * A suspending helper sends one event on the refund form view model's events: LoadAgreement for
 * kind 0 and SaveAgreement for any other kind.
 */
package app.ui.compose6

import fr.ixvator.features.dorvovel.ui.form.RefundFormViewModel

class RefundFormCollector(
    private val kind: Int,
    private val viewModel: RefundFormViewModel,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> viewModel.events.send(PurchaseFormEvent.LoadAgreement)
            else -> viewModel.events.send(PurchaseFormEvent.SaveAgreement)
        }
    }
}
