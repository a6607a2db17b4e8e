/*
 * Renders a row of search-funnel buttons, each an icon above a label, and reports the tapped
 * funnel's type to the caller. SearchFunnelsButtonBar asks buttonCount for four or five slots
 * based on the screen width. It takes the fixed list from searchFunnels and drops Jobs when only
 * four slots fit. Each remaining entry becomes a FunnelButton given an equal weight, with 4 dp
 * spacers between buttons, and textStyle chooses the label style from the window width class.
 */
package fr.ixvator.discovery.ui.searchfunnels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonSize
import com.fenlelia.spark.components.iconbuttons.IconButtonTinted
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.carOutline
import com.fenlelia.spark.icons.holidays
import com.fenlelia.spark.icons.house
import com.fenlelia.spark.icons.job
import com.fenlelia.spark.icons.moreMenuHorizontal
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.discovery.R
import fr.ixvator.features.searchfunnels.ValroRixType
import kotlinx.collections.immutable.toImmutableList

/**
 * maxButtonCount equals the number of entries returned by searchFunnels, and buttonWidthLimitDp is
 * the screen width below which only minButtonCount buttons are shown.
 */
const val maxButtonCount = 5
const val minButtonCount = 4
const val buttonWidthLimitDp = 390
const val spacingDp = 4

/**
 * Composable that displays a bar for search funnel buttons.
 * Call onFunnelClicked action when a funnel button is clicked.
 *
 * @param onFunnelClicked Called when a funnel button is clicked.
 * @param modifier A modifier object to be applied to the search funnel button bar.
 */
@Composable
fun SearchFunnelsButtonBar(
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    onFunnelClicked: (ValroRixType) -> Unit = {}
) {
    val buttonCount = buttonCount()
    // Jobs is removed only when four slots are available. For example, a 360 dp screen gives 4,
    // leaving RealEstate, Vehicles, HolidayRentals and Others, while a 412 dp screen keeps all
    // five.
    val funnels = searchFunnels().filterNot {
        it.funnelType == ValroRixType.Jobs && buttonCount < maxButtonCount
    }.toImmutableList()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every button gets the same weight, so they split the width left after the spacers
        // evenly.
        funnels.forEachIndexed { i, funnel ->
            FunnelButton(
                icon = funnel.icon,
                label = stringResource(funnel.label),
                onClick = {
                    onFunnelClicked(funnel.funnelType)
                },
                windowSizeClass = windowSizeClass,
                modifier = Modifier.weight(1f / buttonCount)
            )
            // Spacers go only between buttons, so four buttons get three gaps.
            if (i != funnels.lastIndex) HorizontalSpacer(spacingDp.dp)
        }
    }
}

@Composable
fun FunnelButton(
    icon: SparkIcon,
    label: String,
    onClick: () -> Unit,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Making the whole column clickable without an indication lets a tap on the label fire
    // onClick. The same interactionSource is also handed to the icon button below.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon button receives the same onClick, so a tap on the icon or anywhere else in the
        // column triggers the same callback.
        IconButtonTinted(
            icon = icon,
            onClick = onClick,
            intent = IconButtonIntent.Neutral,
            size = IconButtonSize.Medium,
            contentDescription = label,
            interactionSource = interactionSource
        )
        VerticalSpacer(height = spacingDp.dp)
        Text(
            text = label,
            textAlign = TextAlign.Center,
            style = textStyle(windowSizeClass),
        )
    }
}

/**
 * List order is display order, and Jobs is the only entry the bar may drop.
 */
fun searchFunnels() = listOf(
    ValroRix(
        funnelType = ValroRixType.RealEstate,
        icon = SparkIcons.house,
        label = R.string.discovery_searchfunnels_button_realestate
    ),
    ValroRix(
        funnelType = ValroRixType.Vehicles,
        icon = SparkIcons.carOutline,
        label = R.string.discovery_searchfunnels_button_vehicles
    ),
    ValroRix(
        funnelType = ValroRixType.HolidayRentals,
        icon = SparkIcons.holidays,
        label = R.string.discovery_searchfunnels_button_holidayrentals
    ),
    ValroRix(
        funnelType = ValroRixType.Jobs,
        icon = SparkIcons.job,
        label = R.string.discovery_searchfunnels_button_job
    ),
    ValroRix(
        funnelType = ValroRixType.Others,
        icon = SparkIcons.moreMenuHorizontal,
        label = R.string.discovery_searchfunnels_button_others
    ),
)

/**
 * Widths from 0 to 389 dp give four buttons, and 390 dp or wider gives five. A negative width
 * falls outside the range and also gives five.
 */
@Composable
fun buttonCount() =
    if (LocalConfiguration.current.screenWidthDp in 0 until buttonWidthLimitDp) minButtonCount else maxButtonCount

@Composable
fun textStyle(windowSizeClass: WindowSizeClass): TextStyle {
    // Compact widths get the smaller highlighted caption style, while Medium and Expanded get
    // body2.
    val style = if (windowSizeClass.widthSizeClass < WindowWidthSizeClass.Medium) {
        SparkTheme.typography.caption.highlight
    } else {
        SparkTheme.typography.body2
    }
    // Automatic hyphenation lets long labels break within the narrow equal-width buttons.
    return style.copy(hyphens = Hyphens.Auto)
}
