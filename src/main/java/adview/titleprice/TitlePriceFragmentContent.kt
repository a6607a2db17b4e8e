/*
 * Renders the title-price fragment's Compose content by having one function object invoke fresh
 * copies of itself with other state codes to fill nested slots. Composition starts at the dialog
 * wrapper, which renders the date selector. The selector's two trailing slots then render the
 * status view and the CTA, all reading from the same fragment.
 */
package adview.titleprice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.renronor.AdViewStatus
import app.dispatch10.ShowContentDialog
import app.ui.support.DateSelector
import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment

/**
 *   0 -> container around content 1
 *   1 -> date selector with status (2) and CTA (3) slots
 *   2 -> status screen
 *   else -> CTA from the factory
 */
internal class TitlePriceFragmentContent(
    private val titlePriceFragment: EltaVanFragment,
    private val state: Int
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (state) {
            0 -> ShowContentDialog {
                TitlePriceFragmentContent(titlePriceFragment, 1)(currentComposer, 0)
            }
            1 -> with(titlePriceFragment) {
                val viewModel by viewModelLazy
                // collectAsState recomposes this branch each time the view model emits a new UI
                // state.
                val uiState by viewModel.uiState.collectAsState()
                DateSelector(
                    uiState = uiState,
                    onDateClicked = remember(viewModel) { viewModel::onDateClicked },
                    null,
                    { TitlePriceFragmentContent(titlePriceFragment, 2)(currentComposer, 0) },
                    { TitlePriceFragmentContent(titlePriceFragment, 3)(currentComposer, 0) }
                )
            }
            2 -> AdViewStatus(titlePriceFragment.adViewDynamicStore)
            else -> titlePriceFragment.adViewCtaFactory.Content(null)
        }

    }
}
