/*
 * Draws a store's prestations as neutral tags under a divider and a title. The tags wrap in a flow
 * row with small horizontal spacing. Each tag also has a small top padding, which separates the
 * wrapped rows.
 */
package advantages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.section.SectionDivider
import app.spacer.VerticalSpacer
import app.tags.IntentTone
import app.tags.ui.Tag
import app.theme.LocalColors
import app.theme.LocalTypography
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/** Titled list of prestation tags; nothing is shown when the list is empty. */
@Composable
fun PrestationsSection(state: List<OnlineStore.BusinessActivity.Prestation>, modifier: Modifier) {
    // Returning here emits nothing, so an empty list leaves no divider, title or spacer behind.
    if (state.isEmpty()) return
    Column(modifier = modifier) {
        SectionDivider()
        Text(
            text = stringResource(2132083897),
            color = LocalColors.current.titleContent,
            style = LocalTypography.current.title,
        )
        VerticalSpacer(Dimens.medium)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
            // Tags follow list order, and duplicate names produce duplicate tags.
            for (prestation in state) {
                Tag(
                    text = prestation.name,
                    modifier = Modifier.padding(top = Dimens.small),
                    tone = IntentTone.Neutral,
                    color = LocalColors.current.tagContent,
                )
            }
        }
    }
}
