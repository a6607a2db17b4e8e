/*
 * Routes a verified request, given as purpose, request id and challenge, to its next step. Adding
 * hands the pair to the view model's account verification, while editing and deleting start
 * activity-result launchers with that pair as their arguments.
 */
package fr.ixvator.ixbevel.ui

import androidx.activity.compose.ManagedActivityResultLauncher

import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.iban.delete.DeleteIbanContract
import fr.ixvator.ixbevel.iban.update.UpdateIbanArgs
import fr.ixvator.ixbevel.iban.update.UpdateIbanResult

internal class DashboardEventHandler(
    private val viewModel: IxbeVelViewModel,
    private val editIbanLauncher: ManagedActivityResultLauncher<UpdateIbanArgs, UpdateIbanResult>,
    private val deleteIbanLauncher: ManagedActivityResultLauncher<DeleteIbanContract.Args, Boolean>
) : (AccountPaymentMethodNavHost.Purpose, String, String) -> Unit {
    override fun invoke(
        purpose: AccountPaymentMethodNavHost.Purpose,
        requestId: String,
        challenge: String
    ) {
        // Any purpose other than Add, Edit or Delete falls to the empty else branch and does
        // nothing.
        when (purpose) {
            AccountPaymentMethodNavHost.Purpose.Add ->
                viewModel.onAccountVerify(requestId, challenge)
            // Edit and Delete wrap the same request id and challenge, only in different argument
            // types.
            AccountPaymentMethodNavHost.Purpose.Edit ->
                editIbanLauncher.launch(UpdateIbanArgs(requestId, challenge))
            AccountPaymentMethodNavHost.Purpose.Delete ->
                deleteIbanLauncher.launch(DeleteIbanContract.Args(requestId, challenge))
            else -> {}
        }
    }
}
