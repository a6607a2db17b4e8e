/*
 * Renders a job ad's travel-time section in Jetpack Compose: a title, a description, an address
 * field flanked by two pins joined by a vertical line, and a two-by-two grid of durations by car,
 * public transport, bicycle and foot. TravelTimeSection reads the nullable seconds from
 * TravelTimes, turns each null into zero, formats each value with formatTravelTime and hands the
 * strings to DurationsRow. Typing, suggestion and legal-link callbacks are not handled here; they
 * pass down through DecoratedAddressInputComponent and TravelFromAndToColumn to
 * AddressInputHelperField. Every visible label comes from a string resource, so these functions
 * only work inside a composition.
 */
package fr.ixvator.features.adview.verticals.jobs.traveltime.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.adview.verticals.jobs.traveltime.TravelTimes
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

@Composable
fun TravelTimeSection(
    onAddressChanged: (String) -> Unit,
    onSuggestionClicked: (String) -> Unit,
    locationSuggestions: ImmutableList<String>,
    travelTimeStates: TravelTimes,
    onLegalsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each remember is keyed on travelTimeStates, so a new TravelTimes instance rebuilds the
    // derived value. A null duration becomes 0L, which formatTravelTime shows as the placeholder,
    // just as it would a null.
    val pedestrianTimeSeconds by remember(travelTimeStates) {
        derivedStateOf {
            travelTimeStates.pedestrianTimeSeconds ?: 0L
        }
    }
    val bicycleTimeSeconds by remember(travelTimeStates) {
        derivedStateOf {
            travelTimeStates.bicycleTimeSeconds ?: 0L
        }
    }
    val publicTransportationInSeconds by remember(travelTimeStates) {
        derivedStateOf {
            travelTimeStates.publicTransportationInSeconds ?: 0L
        }
    }
    val carTimeSeconds by remember(travelTimeStates) {
        derivedStateOf {
            travelTimeStates.carTimeSeconds ?: 0L
        }
    }

    Column(
        modifier = modifier
            .padding(horizontal = Layout.bodyMargin),
    ) {
        // Divider
        AdViewDivider()

        // Title
        Text(
            text = stringResource(id = R.string.adview_job_travel_time_title),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.headline2,
        )

        // Description
        VerticalSpacer(height = SpaceSize.large)
        Text(
            text = stringResource(id = R.string.adview_job_travel_time_description),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body1,
        )

        // Text field
        VerticalSpacer(height = SpaceSize.large)
        DecoratedAddressInputComponent(
            locationSuggestions = locationSuggestions,
            onAddressChange = onAddressChanged,
            onSuggestionClicked = onSuggestionClicked,
            onLegalsClicked = onLegalsClicked,
        )
        VerticalSpacer(height = SpaceSize.xlarge)

        // ListTimes
        val footText = formatTravelTime(pedestrianTimeSeconds)
        val bicycleText = formatTravelTime(bicycleTimeSeconds)
        val transportText = formatTravelTime(publicTransportationInSeconds)
        val carText = formatTravelTime(carTimeSeconds)

        // Named arguments matter here because DurationsRow shows car and public transport in its
        // first row and bicycle and foot in its second, which is not the order they are computed
        // in.
        DurationsRow(timeByFoot = footText, timeByBicycle = bicycleText, timeByPublicTransportation = transportText, timeByCar = carText)
    }
}
/**
 * This is marked Composable only because two branches read string resources. Null and zero both
 * give the placeholder, and leftover seconds are dropped by integer division.
 */
@Composable
fun formatTravelTime(travelTimeInSeconds: Long?): String {
    return if (travelTimeInSeconds != null && travelTimeInSeconds != 0L) {
        // For example, 5430 s gives hours = 1 and minutes = (5430 % 3600) / 60 = 1830 / 60 = 30,
        // which formats as "1 h 30".
        val hours = travelTimeInSeconds / 3600
        val minutes = ((travelTimeInSeconds % 3600) / 60)

        // The branches are checked from longest to shortest. Anything from one second to 59
        // seconds gives minutes = 0 and so shows "0 min" rather than the placeholder.
        when {
            // The test is strictly greater than 3. So 14340 s still shows "3 h 59", while 14400 s
            // gives hours = 4 and shows the fixed long-duration text.
            hours > 3 -> stringResource(id = R.string.adview_job_travel_time_display_large)
            // %02d pads the minutes to two digits, so 3660 s shows "1 h 01". The default locale
            // decides the digits used.
            hours >= 1 -> String.format(Locale.getDefault(), "%d h %02d", hours, minutes)
            else -> String.format(Locale.getDefault(), "%d min", minutes)
        }
    } else {
        // This placeholder is shown when there is no time to display.
        stringResource(id = R.string.adview_job_travel_time_default_placeholder)
    }
}
@Composable
fun DecoratedAddressInputComponent(
    locationSuggestions: ImmutableList<String>,
    onAddressChange: (address: String) -> Unit,
    onSuggestionClicked: (String) -> Unit,
    onLegalsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    // height(IntrinsicSize.Min) gives the row a bounded height equal to its content's minimum
    // intrinsic height. This lets the pin decoration's weighted line and fillMaxHeight divider
    // stretch to match the address column instead of asking for unbounded height. The weight(1f)
    // on TravelFromAndToColumn works against this Row's scope, so the column takes the width left
    // after the pins and spacer.
    Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min), verticalAlignment = Alignment.Top) {
        // Decoration on the left side
        LeadingDecorationRow() {
            // Colum with labels and input field
            TravelFromAndToColumn(
                locationSuggestions,
                onAddressChange,
                onSuggestionClicked,
                onLegalsClicked,
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * As a RowScope extension, the pin column, the spacer and the content become siblings in the
 * caller's Row, so the content appears to the right of the pins.
 */
@Composable
fun RowScope.LeadingDecorationRow(
    content: @Composable () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            sparkIcon = SparkIcons.pinOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
        )
        // The weight(1f) on the Row below takes whatever column height is left between the two
        // pins and their spacers. That height is bounded only because the parent Row measures with
        // IntrinsicSize.Min.
        VerticalSpacer(height = SpaceSize.medium)

        // Vertical line linking the two pins
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // This one-dp divider fills that leftover height, drawing the line that joins the
            // outline pin to the filled pin.
            Divider(modifier = Modifier
                .width(1.dp)
                .fillMaxHeight(), color = SparkTheme.colors.outline)
        }

        VerticalSpacer(height = SpaceSize.medium)

        Icon(
            sparkIcon = SparkIcons.pinFill,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
        )
    }
    HorizontalSpacer(width = SpaceSize.large)
    // The content is emitted last, so it always sits after the pins and the large spacer in the
    // row.
    content()
}

@Composable
fun TravelFromAndToColumn(
    locationSuggestions: ImmutableList<String>,
    onAddressChange: (address: String) -> Unit,
    onSuggestionClicked: (String) -> Unit,
    onLegalsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The label, the address input and the fixed company-address text are stacked from top to
    // bottom. The company line is a string resource, not derived from user input.
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.adview_job_travel_time_address_field_title),
            modifier = Modifier.padding(vertical = SpaceSize.small),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.caption,
        )

        VerticalSpacer(height = SpaceSize.small)

        // address field
        AddressInputHelperField(
            locationSuggestions,
            onAddressChange,
            onSuggestionClicked,
            onLegalsClicked
        )
        // This spacer separates the typed origin from the fixed destination text below.
        VerticalSpacer(height = SpaceSize.large)

        // company
        Text(
            text = stringResource(id = R.string.adview_job_travel_time_company_address),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body1.highlight,
        )
    }
}

@Composable
fun DurationsRow(
    timeByFoot: String,
    timeByBicycle: String,
    timeByPublicTransportation: String,
    timeByCar: String,
    modifier: Modifier = Modifier
) {
    // Durations are laid out as two rows of two, with car and public transport on top and bicycle
    // and foot below.
    Column(modifier = modifier) {
        // Each item weighs 0.5f, so the two items in a row split its width evenly.
        Row(horizontalArrangement = Arrangement.SpaceAround) {
            TravelModeDurationItem(
                contentDescription = stringResource(id = R.string.adview_job_travel_time_by_car),
                durationText = timeByCar,
                sparkIcon = SparkIcons.carOutline
            )

            TravelModeDurationItem(
                contentDescription = stringResource(id = R.string.adview_job_travel_time_by_public_transport),
                durationText = timeByPublicTransportation,
                sparkIcon = SparkIcons.trainOutline
            )
        }
        Row(horizontalArrangement = Arrangement.SpaceAround) {
            TravelModeDurationItem(
                contentDescription = stringResource(id = R.string.adview_job_travel_time_by_bicycle),
                durationText = timeByBicycle,
                sparkIcon = SparkIcons.bike
            )

            TravelModeDurationItem(
                contentDescription = stringResource(id = R.string.adview_job_travel_time_by_foot),
                durationText = timeByFoot,
                sparkIcon = SparkIcons.walkerOutline
            )
        }
    }
}

@Composable
fun RowScope.TravelModeDurationItem(contentDescription: String, durationText: String, sparkIcon: SparkIcon) {
    // weight(0.5f) is why this has to be called from a RowScope.
    Column(
        modifier = Modifier.weight(0.5f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            sparkIcon = sparkIcon,
            contentDescription = contentDescription,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Medium
        )

        Text(durationText, modifier = Modifier.padding(vertical = SpaceSize.medium), color = SparkTheme.colors.onBackground, style = SparkTheme.typography.body1.highlight)
    }
}
