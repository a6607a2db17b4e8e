/*
 * Composables for the about section: the screen collects the view model's state with lifecycle
 * awareness and hands it to stateless content. The content shows a title, then a date row only
 * when a publishing date exists, then an options row only when options are present, with option
 * items in a wrapping row. Parts that are absent are skipped, not left blank.
 */
package fr.ixvator.features.adview.verticals.bdc.about

import adoptions.AdPremiumOptionItems
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.carousel.Dimens
import icon.ResourceIcon
import iconset.AppIcons
import inforow.AdViewInfoRow
import textui.Text
import typography.LocalTypography

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AdViewCgAboutContent(
    state: AdViewCgAboutState,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.medium)
    ) {
        Text(
            text = stringResource(2132083672),
            style = LocalTypography.current.title
        )
        // Reading the date into a local lets the null check smart-cast it for use inside the row.
        val publishingDate = state.publishingDate
        if (publishingDate != null) {
            AdViewInfoRow(ResourceIcon(2131232028), stringResource(2132083719), null, Modifier) {
                Text(text = publishingDate)
            }
        }
        if (state.options.hasOptions) {
            AdViewInfoRow(AppIcons.options(), stringResource(2132083699), null, Modifier) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.small)
                ) {
                    AdPremiumOptionItems(state.options)
                }
            }
        }
    }
}

@Composable
fun AdViewCgAboutScreen(
    viewModel: AdViewCgAboutViewModel,
    modifier: Modifier = Modifier
) {
    // Recomposes when the state flow emits; collection pauses while the lifecycle is below
    // started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    AdViewCgAboutContent(
        state = state,
        modifier = modifier
    )
}
