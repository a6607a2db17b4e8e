/*
 * Runs one view model navigation step chosen by action code: 0 exits to the homepage, 1 returns to
 * my ads, 2 starts a new deposit, and any other value navigates back.
 */
package app.postconfirmation

class ViewModelActionCollector(
    private val viewModel: PostConfirmationViewModel,
    val action: Int
) {

    suspend fun collect(): Any? {
        return when(action) {
            0 -> viewModel.exitToHomepage()
            1 -> viewModel.returnToMyAds()
            2 -> viewModel.startNewDeposit()
            else -> viewModel.navigator.navigateBack()
        }
    }
}
