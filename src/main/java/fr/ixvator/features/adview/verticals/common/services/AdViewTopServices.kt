/*
 * Renders a titled grid of ad service criteria, with an optional link that hands the remaining
 * criteria to a caller. The view-model overload reads the current state, derives the top and other
 * lists, the show-more flag and the hotel/holidays wording, and passes them to the stateless
 * overload. It does this only when at least one list has entries. The stateless overload draws a
 * padded header, up to NUMBER_OF_TOP_SERVICES items in a flow row sized by the column count, and
 * then the link. Each item is an icon-and-label row.
 */
package fr.ixvator.features.adview.verticals.common.services

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import fr.ixvator.core.ad.AdParam
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.criteria.AdViewCriteriaDrawableProvider
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Caps how many top criteria are drawn in the grid; any beyond this count are dropped from the
 * grid.
 */
const val NUMBER_OF_TOP_SERVICES = 9

@Composable
public fun AdViewTopServices(
    columns: Int,
    viewModel: AdViewServicesViewModel,
    showMore: (List<AdParam>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the non-short-circuit infix or, so both type checks run; either state type switches the
    // title and link text to the holidays wording.
    val isHotelOrHolidays = (viewModel.state.value is AdViewServicesState.Hotel) or
        (viewModel.state.value is AdViewServicesState.Holidays)
    // The safe cast means a state of any other type yields empty lists here and false for the flag
    // below, so nothing is rendered.
    val top = (viewModel.state.value as? AdViewServicesState)?.topCriteria.orEmpty()
    val other = (viewModel.state.value as? AdViewServicesState)?.otherCriteria.orEmpty()
    val showMoreCriteria = (viewModel.state.value as? AdViewServicesState)?.let {
        it.shouldShowMoreCriteria()
    } ?: false

    // Criteria should not be shown when list is empty
    if (top.isNotEmpty() || other.isNotEmpty()) {
        // Converts both lists to immutable ones before passing them to the stateless overload.
        AdViewTopServices(
            columns = columns,
            topCriteria = (top).toImmutableList(),
            otherCriteria = (other).toImmutableList(),
            title = stringResource(
                if (isHotelOrHolidays) {
                    R.string.adview_holidays_services
                } else {
                    R.string.adview_common_services
                }
            ),
            more = stringResource(
                if (isHotelOrHolidays) {
                    R.string.adview_holidays_more
                } else {
                    R.string.adview_hotels_more
                }
            ),
            shouldShowMore = showMoreCriteria,
            showMore = showMore,
            modifier = modifier
        )
    }
}

@Composable
public fun AdViewTopServices(
    columns: Int,
    topCriteria: ImmutableList<AdParam>,
    otherCriteria: ImmutableList<AdParam>,
    title: String,
    more: String,
    shouldShowMore: Boolean,
    showMore: (List<AdParam>) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.adview_default_padding_horizontal),
                vertical = 0.dp
            )
        ) {
            AdViewDivider()
            Text(title, style = SparkTheme.typography.headline2)
        }
        VerticalSpacer(16.dp)

        FlowRow(
            mainAxisSize = SizeMode.Expand,
        ) {
            // take never fails on a shorter list, so fewer than nine criteria are simply all
            // drawn.
            topCriteria.take(NUMBER_OF_TOP_SERVICES).forEach {
                AdViewTopServicesItem(
                    adParam = it,
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        )
                        .fillMaxWidth(1f / columns - columns * 0.025f)
                )
            }
        }

        if (shouldShowMore) {
            // The click hands over otherCriteria only, not the top criteria cut off by take above.
            Text(
                text = more,
                style = SparkTheme.typography.body2.highlight,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable { showMore(otherCriteria) }
                    .minimumTouchTargetSize()
            )
        }
    }
}

@Composable
public fun AdViewTopServicesItem(
    adParam: AdParam,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.padding(bottom = 4.dp)
    ) {
        Illustration(
            AdViewCriteriaDrawableProvider.getDrawableRes(adParam.idKey, null),
            null,
            modifier = Modifier.size(28.dp)
        )
        HorizontalSpacer(16.dp)
        // A null label is drawn as empty text, so the icon still shows.
        Text(text = adParam.labelValue ?: "", style = SparkTheme.typography.body2.highlight)
    }
}
