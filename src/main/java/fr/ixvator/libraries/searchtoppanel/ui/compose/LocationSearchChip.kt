/*
 * Renders a location chip. getLocationChipValues turns the selected locations, the geo-search flag
 * and the shipping flag into the chip text and a toggled state. SearchChip then draws that text
 * with a pin icon. The same toggled flag drives both the chip and getLeadingIconTintValue, so the
 * highlight and the icon colour agree. MAX_LOCATION_ITEM_LENGTH caps each location name given to
 * the formatter.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.PinOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim3
import fr.ixvator.core.search.LocationFormatter
import fr.ixvator.core.search.LocationModel
import fr.ixvator.libraries.searchtoppanel.R
import kotlinx.collections.immutable.ImmutableList

// Maximum length of a location name shown in the chip
const val MAX_LOCATION_ITEM_LENGTH = 15

@Composable
fun LocationSearchChip(
    locations: ImmutableList<LocationModel>,
    isGeoSearch: Boolean,
    onClick: () -> Unit,
    isShippingByHandOrDelivery: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Destructuring the Pair lets one decision supply both the label and the toggled flag.
    val (text, isToggled) = getLocationChipValues(
        locations,
        isGeoSearch,
        isShippingByHandOrDelivery
    )

    SearchChip(
        modifier = modifier,
        text = text,
        onClick = onClick,
        leadingIconContent = {
            Icon(
                imageVector = SparkIcons.PinOutline,
                contentDescription = null,
                size = IconSize.Small,
                tint = getLeadingIconTintValue(enabled = enabled, isToggled = isToggled)
            )
        },
        enabled = enabled,
        isToggled = isToggled,
    )
}

@Composable
private fun getLocationChipValues(
    locations: ImmutableList<LocationModel>,
    isGeoSearch: Boolean,
    isShippingByHandOrDelivery: Boolean,
): Pair<String, Boolean> =
    when {
        // Selected locations take priority over geo-search. For example, three locations yield the
        // formatter's text and true even when isGeoSearch is also true.
        locations.isNotEmpty() -> {
            Pair(
                LocationFormatter.formatFirstAndCount(
                    locations = locations,
                    isShippingByHandOrDelivery = isShippingByHandOrDelivery,
                    maxItemLength = MAX_LOCATION_ITEM_LENGTH
                ),
                true
            )
        }

        isGeoSearch -> {
            Pair(stringResource(R.string.search_chip_location_around_me_label), true)
        }

        else -> {
            // With no locations and no geo-search, the chip shows the whole-country label and is
            // not toggled, which is the default state.
            Pair(stringResource(R.string.search_chip_location_whole_country_label), false)
        }
    }

/**
 * Toggled chips use onBasicContainer and others use basic. When the chip is disabled, the chosen
 * colour is dimmed with dim3, which gives four possible tints.
 */
@Composable
private fun getLeadingIconTintValue(enabled: Boolean, isToggled: Boolean) =
    (
        if (isToggled) {
            SparkTheme.colors.onBasicContainer
        } else {
            SparkTheme.colors.basic
        }
        ).let { if (enabled) it else it.dim3 }
