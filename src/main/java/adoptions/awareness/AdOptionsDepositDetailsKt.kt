/*
 * Builds a deposit details block of two titled sections: an info part fed by the deposit UI and a
 * footer that takes no UI data.
 */
package adoptions.awareness

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi

@Composable
fun showDepositDetails(
    ui: AdOptionsAwarenessUi.Deposit
) {
    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_details)) {
        DepositDetailsInfo(ui = ui)
    }

    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_details_footer)) {
        DepositDetailsFooter()
    }
}
