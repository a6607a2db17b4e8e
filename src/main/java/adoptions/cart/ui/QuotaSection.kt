/*
 * Renders quota consumption grouped by title: each AdOptionsQuotaUiModel yields a title followed
 * by one row per quota, with its name and a count tag. Nothing renders for an empty list.
 * Otherwise a divider comes before the groups, and a footnote link closes the section, with its
 * click forwarded to onConsumptionTrackingClicked.
 */
package adoptions.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.tags.IntentTone
import app.text.withPrefix
import app.ui.components.LinkText
import app.ui.components.annotatedStringResource
import app.ui.components.toLocalizedString
import app.ui.divider.Divider
import app.ui.tag.Tag
import app.ui.text.Text
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.cart.model.AdOptionsQuotaUiModel
import ui.theme.AppTypography
import ui.theme.LocalThemeColors
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun QuotaSection(
    quotas: ImmutableList<AdOptionsQuotaUiModel>,
    onConsumptionTrackingClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // display nothing if there are no quotas
    if (quotas.isEmpty()) {
        return
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.large)) {
        Divider(Modifier.fillMaxWidth())
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
            // This destructured quotas shadows the parameter. Inside the loop it is the current
            // group's inner list, not the outer list of groups. Both destructurings here are
            // positional.
            for ((title, quotas) in quotas) {
                Text(
                    text = title.toLocalizedString(),
                    style = AppTypography.fontFamilies.title,
                )
                for ((name, count) in quotas) {
                    // The name takes weight 1f so the accent tag sits at the row's end, and both
                    // are centred vertically.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = name.toLocalizedString(),
                            modifier = Modifier.weight(1f),
                            style = AppTypography.fontFamilies.body,
                        )
                        Tag(
                            text = count.withPrefix("- "),
                            tone = IntentTone.Accent,
                        )
                    }
                }
            }
        }
        // One string resource feeds both the annotated text and, through stringResource, the plain
        // contentDescription read by accessibility services.
        LinkText(
            text = annotatedStringResource(R.string.ad_options_quota_footnote),
            contentDescription = stringResource(R.string.ad_options_quota_footnote),
            color = LocalThemeColors.current.link,
            style = AppTypography.fontFamilies.caption,
            onClick = onConsumptionTrackingClicked,
        )
    }
}
