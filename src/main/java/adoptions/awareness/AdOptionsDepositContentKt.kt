/*
 * Lays out the Deposit body as three titled sections in a fixed order: steps, content details,
 * then a footer. Only the first two read the deposit UI, and all share showAwarenessSection's
 * title and spacing.
 */
package adoptions.awareness

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi

@Composable
fun showDepositContent(
    ui: AdOptionsAwarenessUi.Deposit
) {
    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_step)) {
        DepositStepsText(ui = ui)
    }

    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_content)) {
        DepositDetailsText(ui = ui)
    }

    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_footer)) {
        AdOptionsDepositFooter()
    }
}
