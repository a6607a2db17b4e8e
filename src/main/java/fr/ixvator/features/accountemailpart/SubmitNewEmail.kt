/*
 * Passes the entered new email string to viewModel.submitNewEmail.
 */
package fr.ixvator.features.accountemailpart

class SubmitNewEmail(
    private val viewModel: AccountEmailPartViewModel
) : (String) -> Unit {
    override fun invoke(newEmail: String) = viewModel.submitNewEmail(newEmail)
}
