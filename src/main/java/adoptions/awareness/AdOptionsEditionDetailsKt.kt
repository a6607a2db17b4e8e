/*
 * Builds an edition details block of three titled sections: a header, text fed by the edition UI,
 * and a footer that also reads it. Titles and spacing come from showAwarenessSection, as in the
 * deposit blocks.
 */
package adoptions.awareness

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi

@Composable
fun showEditionDetails(
    ui: AdOptionsAwarenessUi.Edition
) {
    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_header)) {
        EditionDetailsHeader()
    }

    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_edition_content)) {
        EditionDetailsText(ui = ui)
    }

    showAwarenessSection(stringResource(R.string.ad_options_awareness_title_edition_details_footer)) {
        EditionDetailsFooter(ui = ui)
    }
}
