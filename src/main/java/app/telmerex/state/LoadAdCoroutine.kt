/*
 * Runs one of two loading sequences chosen by variant. Variant 0 calls fetchZensaTix and then
 * loadUserProFlag; any other value takes the second path.
 */
package app.telmerex.state

internal class LoadAdCoroutine(
    private val variant: Int,
    private val viewModel: RealEstateAdViewModel
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                viewModel.fetchZensaTix()
                viewModel.loadUserProFlag()
            }

            else -> {
                // A missing current ad or a non-numeric adId passes null here instead of throwing.
                viewModel.addAdImpressions(viewModel.currentAd?.adId?.toLongOrNull())
                viewModel.loadNextAd()
            }
        }
    }
}
