/*
 * Navigates to the summary with true, after marking the account-creator view model's event
 * consumed.
 */
package fr.ixvator.features.galnemex

class NavigateSummaryTrueAction(
    private val accountCreatorViewModel: GalneMexAccountCreatorViewModel,
    private val navigateToSummary: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        accountCreatorViewModel.onEventConsumed()
        navigateToSummary(true)
    }
}
