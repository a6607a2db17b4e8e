/*
 * Acts only on an Updated result, calling onIbanUpdated and then updateIbanWithSuccess; every
 * other result is ignored.
 */
package fr.ixvator.ixbevel.ui

import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.iban.update.UpdateIbanResult

internal class EditIbanResultHandler(
    private val viewModel: IxbeVelViewModel
) : (UpdateIbanResult) -> Unit {
    override fun invoke(result: UpdateIbanResult) {
        if (result is UpdateIbanResult.Updated) {
            viewModel.onIbanUpdated()
            viewModel.updateIbanWithSuccess()
        }
    }
}
