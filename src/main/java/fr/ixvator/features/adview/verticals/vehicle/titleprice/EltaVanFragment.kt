/*
 * Renders the title-and-price block of a vehicle ad from an EltaVanState as a vertical Compose
 * column. Top to bottom, it shows a selectable subject, optional formatted top criteria, a
 * wrapping row of price and badge, an optional selectable date, then premium options. Optional
 * sections read nullable or possibly empty state fields and are skipped when these are absent.
 */
package fr.ixvator.features.adview.verticals.vehicle.titleprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonPremiumOptions
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonTitlePrice
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewTopCriteriaFormatter
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.annotatedCharSequence

@Composable
fun EltaVanDisplay(
    adState: EltaVanState,
    modifier: Modifier = Modifier
) {
    // Horizontal padding comes from a shared dimension resource, and spacedBy inserts
    // SpaceSize.medium only between children actually emitted, so skipped sections leave no extra
    // gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.adview_default_padding_horizontal))
            .padding(top = SpaceSize.large),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium)
    ) {
        SelectionContainer {
            // A null subject renders as an empty string rather than skipping the text, so the
            // headline slot is always present.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = adState.subject ?: "",
                style = SparkTheme.typography.headline2
            )
        }

        // The formatter is built from the current context on each recomposition and applied to the
        // raw top criteria; its result decides whether the criteria line appears.
        val topCriteria = AdViewTopCriteriaFormatter(LocalContext.current).invoke(adState.topCriteria)

        if (topCriteria.isNotEmpty()) {
            // Capped at two lines with ellipsis, while the minimum height reuses the price height
            // dimension.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeightIn(min = dimensionResource(id = R.dimen.adview_titleprice_price_height)),
                text = annotatedCharSequence(topCriteria),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = SparkTheme.typography.body2
            )
        }

        // SizeMode.Expand makes the row take the full width; price and badge wrap onto a new line
        // when they do not fit side by side.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeightIn(min = dimensionResource(id = R.dimen.adview_titleprice_price_height)),
            mainAxisSize = SizeMode.Expand
        ) {
            adState.priceUi?.let {
                AdViewCommonTitlePrice(it)
            }

            // Only the two price-carrying badge variants pass minimumPrice, converted with
            // toString, as the format argument to their string resource; every other badge uses
            // its resource text alone.
            adState.badge?.let { badge ->
                TagTinted(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    text = when (badge) {
                        is EltaVanState.AdViewVehiclePriceBadge.P2PVehicleSecuredPaymentWithPrice,
                        is EltaVanState.AdViewVehiclePriceBadge.P2PVehicleSerenityPackWithPrice ->
                            stringResource(
                                badge.textResId,
                                badge.minimumPrice.toString()
                            )

                        else -> stringResource(badge.textResId)
                    },
                    intent = TagIntent.Support,
                    leadingImageVector = badge.icon,
                    iconColor = SparkTheme.colors.onSupportContainer,
                )
            }
        }

        // Both a null and an empty date skip the whole block, so no blank line with the date
        // minimum height is reserved.
        adState.date?.let {
            if (it.isNotEmpty()) {
                SelectionContainer {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .requiredHeightIn(min = dimensionResource(id = R.dimen.adview_titleprice_date_height)),
                        text = it,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SparkTheme.typography.body2
                    )
                }
            }
        }

        // Emitted unconditionally as the last child; handling of the options is left to
        // AdViewCommonPremiumOptions.
        AdViewCommonPremiumOptions(options = adState.premiumOptions)
    }
}
