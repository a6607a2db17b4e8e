/*
 * On a true result, calls onIbanUpdated and then deleteIbanWithSuccess on the view model; a false
 * result does nothing.
 */
package fr.ixvator.ixbevel.ui

import fr.ixvator.ixbevel.iban.IxbeVelViewModel

internal class DeleteIbanLauncherHandler(
    private val viewModel: IxbeVelViewModel
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            viewModel.onIbanUpdated()
            viewModel.deleteIbanWithSuccess()
        }
    }
}
