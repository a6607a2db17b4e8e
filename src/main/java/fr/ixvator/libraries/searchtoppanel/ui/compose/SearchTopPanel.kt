package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.HorizontalSpacer

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.ShippableType
import fr.ixvator.search.topPanel.TopPanelChipType
import fr.ixvator.search.topPanel.TopPanelChipType.CHIP_FILTERS
import fr.ixvator.search.topPanel.TopPanelChipType.CHIP_LISTING_MODE
import fr.ixvator.search.topPanel.TopPanelChipType.CHIP_LOCATIONS
import fr.ixvator.search.topPanel.TopPanelChipType.CHIP_SHIPPABLE

import kotlinx.collections.immutable.toImmutableList

/**
 * SearchTopPanel composable which renders all the chips to display.
 *
 * @param model The state of the search request.
 * @param onChipClick called when a chip is clicked.
 * @param listingType The listing mode.
 * @param showListingTypeChip Whether to show the listing mode chip.
 * @param shippableType Whether (and how) the items are shippable,
 * if null or [ShippableType.ShippingOff] the chip will be hidden.
 * @param searchRequestModel Used to configure the [LocationSearchChip].
 * @param modifier A modifier instance to apply to this composable.
 * */
@Composable
fun SearchTopPanel(
    model: SearchRequestModel,
    onChipClick: (TopPanelChipType) -> Unit,
    listingType: ListingType,
    showListingTypeChip: Boolean,
    shippableType: ShippableType?,
    searchRequestModel: SearchRequestModel,
    modifier: Modifier = Modifier
) {
    // Scrolls horizontally so the chips stay reachable when they are wider than the screen. The
    // padding comes after the scroll, so it scrolls with the content rather than staying fixed at
    // the edges.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The filters chip is always shown first. Every chip after it adds its own leading spacer,
        // so no gap appears before the first chip.
        FiltersSearchChip(
            count = model.filtersCount,
            onClick = { onChipClick(CHIP_FILTERS) }
        )

        // A null type and ShippingOff both hide the chip, matching the documented contract.
        if (shippableType != null && shippableType != ShippableType.ShippingOff) {
            HorizontalSpacer(8.dp)

            ShippingTypeChip(
                onClick = { onChipClick(CHIP_SHIPPABLE) },
                shippableType = shippableType
            )
        }

        HorizontalSpacer(8.dp)

        // The location chip is disabled unless the request is for a shippable category and
        // shipping is turned on. Note that this reads searchRequestModel, not model.
        val isNotShippable = !(searchRequestModel.isShippableCategory && searchRequestModel.shippable)

        // The hand-delivery tag shows only for ShippingByHandOrDelivery, whichever chip state
        // comes before it.
        LocationSearchChip(
            locations = model.locations.toImmutableList(),
            isGeoSearch = model.isGeoSearch,
            showHandDeliveryTag = shippableType == ShippableType.ShippingByHandOrDelivery,
            onClick = { onChipClick(CHIP_LOCATIONS) },
            disabled = isNotShippable
        )

        // The listing mode chip, when shown, is always last.
        if (showListingTypeChip) {
            HorizontalSpacer(8.dp)

            ListingTypeChip(
                listingType = listingType,
                onClick = { onChipClick(CHIP_LISTING_MODE) }
            )
        }
    }
}
