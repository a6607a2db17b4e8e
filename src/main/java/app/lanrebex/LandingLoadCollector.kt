/*
 * Runs one startup action on the view model: variant 0 loads the agreement, and any other variant
 * sends AdRegionContinuation.
 */
package app.lanrebex

class LandingLoadCollector(
    private val variant: Int,
    private val viewModel: VehicleLanreBexViewModel
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                viewModel.loadAgreement()
            }
            else -> viewModel.events.send(AdRegionContinuation)
        }
    }
}
