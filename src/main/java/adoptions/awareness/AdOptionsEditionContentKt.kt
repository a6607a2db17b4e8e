/*
 * Lays out the Edition body as a before-you-start header, the edition step built from the edition
 * UI, then a footer. Each is wrapped by showAwarenessSection, so only the middle section depends
 * on the UI.
 */
package adoptions.awareness

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi

@Composable
fun showEditionContent(
    ui: AdOptionsAwarenessUi.Edition
) {
    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_before_you_start)) {
        AdOptionsEditionHeader()
    }

    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_edition_step)) {
        EditionStepOne(ui = ui)
    }

    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_edition_footer)) {
        AdOptionsEditionFooter()
    }
}
