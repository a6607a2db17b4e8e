/*
 * Shows the three deposit steps as separate titled sections, one to three, each given the same
 * deposit UI. The calls here set the order in which the steps are emitted.
 */
package adoptions.awareness

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi

@Composable
fun showDepositSteps(
    ui: AdOptionsAwarenessUi.Deposit
) {
    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_step_one)) {
        DepositStepOne(ui = ui)
    }

    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_step_two)) {
        DepositStepTwo(ui = ui)
    }

    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_step_three)) {
        DepositStepThree(ui = ui)
    }
}
