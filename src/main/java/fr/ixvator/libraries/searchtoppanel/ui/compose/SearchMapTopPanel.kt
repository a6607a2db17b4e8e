/*
 * Renders a back button beside a horizontally scrollable row of search chips built from a
 * SearchRequestModel. The caller owns all state, passing visibility flags and click lambdas; each
 * chip only reports its click back.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer

import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.searchtoppanel.R

import kotlinx.collections.immutable.toImmutableList

/**
 * Nothing is remembered here apart from scroll position, so the caller must recompose with a new
 * model or flags to change what is shown.
 */
@Composable
public fun SearchMapTopPanel(
    model: SearchRequestModel,
    mapChipVisible: Boolean,
    datesChipVisible: Boolean,
    isShippingByHandOrDelivery: Boolean,
    onMapChipClick: () -> Unit,
    onDatesChipClick: () -> Unit,
    onLocationChipClick: () -> Unit,
    onFiltersChipClick: () -> Unit,
    onUpNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onUpNavigationClick) {
            Icon(
                painter = painterResource(id = R.drawable.ic_common_arrow_left),
                contentDescription = stringResource(id = R.string.search_toppanel_back),
            )
        }
        // The caller's modifier goes on this inner scrolling row, not the outer one, so only the
        // chips scroll while the back button stays fixed.
        Row(
            modifier = modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each optional chip carries its own 8.dp end padding inside AnimatedVisibility, so
            // hiding it removes its gap too; with both hidden, the location chip sits first with
            // no leading gap.
            AnimatedVisibility(visible = mapChipVisible) {
                SwitchToMapChip(
                    onClick = onMapChipClick,
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
            AnimatedVisibility(visible = datesChipVisible) {
                DatesSearchChip(
                    search = model.dates,
                    onClick = onDatesChipClick,
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
            LocationSearchChip(
                locations = model.locations.toImmutableList(),
                isGeoSearch = model.isGeoSearch(),
                shippingAvailableOrDelivery = isShippingByHandOrDelivery,
                onClick = onLocationChipClick,
            )
            // The location chip has no padding of its own, so this spacer supplies the 8.dp gap
            // before the filters chip.
            HorizontalSpacer(8.dp)
            FiltersSearchChip(
                filtersCount = model.filtersCount,
                onClick = onFiltersChipClick,
            )
        }
    }
}
