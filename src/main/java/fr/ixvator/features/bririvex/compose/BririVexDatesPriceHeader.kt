/*
 * Draws a card that sums up the price, the stay dates and an optional warning, all read from one
 * loaded state. The entry composable chooses between two layouts. A tablet in landscape gets a
 * single row with a drawn vertical divider. Every other configuration gets a stacked column. Both
 * layouts reuse the same Price, Dates and Warning pieces. The card forwards taps to the caller
 * only when the ad is bookable, which is also the only case where Price shows its info icon.
 */
package fr.ixvator.features.bririvex.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.CalendarDotOutline
import com.fenlelia.spark.icons.InfoFill
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.common.android.extensions.isLandscape
import fr.ixvator.common.android.extensions.isTablet
import fr.ixvator.features.bririvex.R
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import java.util.Calendar

@Composable
internal fun BririVexDatesPriceHeader(
    bririVexState: BririVexState.Loaded,
    onPriceInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = bririVexState.ad.parameters.isBookable,
                onClick = onPriceInfoClick
            ),
        shape = SparkTheme.shapes.small,
        elevation = 4.dp
    ) {
        val configuration = LocalConfiguration.current
        // Both checks must pass. A tablet in portrait or a phone in landscape falls through to the
        // column layout.
        val isTabletLandscape = configuration.isTablet() && configuration.isLandscape()
        if (isTabletLandscape) {
            TabletLandscapeContent(
                bririVexState,
                Modifier.padding(8.dp)
            )
        } else {
            PhoneContent(
                bririVexState,
                Modifier.padding(8.dp)
            )
        }
    }
}

@Composable
fun PhoneContent(
    loaded: BririVexState.Loaded,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Price(loaded = loaded)
        Dates(loaded = loaded)
        Warning(loaded = loaded)
    }
}

@Composable
fun TabletLandscapeContent(
    loaded: BririVexState.Loaded,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Price(loaded = loaded)
        val strokeColor = SparkTheme.colors.support
        // Vertical separator between the price and the dates
        Canvas(
            modifier = Modifier.fillMaxHeight()
        ) {
            // The canvas has only a height modifier, so the line is drawn along its left edge at x
            // = 0, running from the top to the bottom of the measured height.
            drawLine(
                color = strokeColor,
                start = Offset(0F, 0F),
                end = Offset(0F, this.size.height),
                strokeWidth = 1.dp.toPx()
            )
        }
        Dates(loaded = loaded)
        Warning(loaded = loaded)
    }
}

@Composable
fun Price(
    loaded: BririVexState.Loaded,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Only the first occurrence of the formatted price inside the full text is coloured. For
        // example, if fullText is "Total 250 €" and the price is "250 €", indexOf returns 6 and
        // characters 6 to 11 get the main colour. If the price is not found, indexOf returns -1
        // and the text stays unstyled.
        val priceText = buildAnnotatedString {
            val fullText = loaded.priceTextResource.fullTextResource.toStringOrEmpty()
            val priceToEmphasized = loaded.priceTextResource.ofWhichFormattedPrice
            append(fullText)
            fullText.indexOf(priceToEmphasized)
                .takeIf { it != -1 }
                ?.let { start ->
                    addStyle(
                        style = SpanStyle(
                            color = SparkTheme.colors.main
                        ),
                        start = start,
                        end = start + priceToEmphasized.length
                    )
                }
        }
        Text(
            text = priceText
        )
        // This is the same bookable condition that enables the card click, so the icon signals
        // that tapping the card does something.
        if (loaded.ad.parameters.isBookable) {
            Icon(
                sparkIcon = SparkIcons.InfoFill,
                contentDescription = stringResource(
                    id = R.string.booking_availabilities_icon_content_description_info
                ),
                modifier = Modifier.align(Alignment.Top),
                size = IconSize.Small
            )
        }
    }
}

@Composable
fun Dates(
    loaded: BririVexState.Loaded,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            sparkIcon = SparkIcons.CalendarDotOutline,
            contentDescription = stringResource(
                id = R.string.booking_availabilities_icon_content_description_calendar
            ),
            size = IconSize.Medium
        )
        // The colours depend only on whether the date is null. A missing check-in gets a
        // main-coloured background with onMain text. A set date gets the surface background with
        // support-coloured text.
        Text(
            text = loaded.arrivalTextResource.toStringOrEmpty(),
            modifier = Modifier
                .background(color = defineDateTextBackgroundColor(loaded.checkIn)),
            color = defineDateTextColor(loaded.checkIn)
        )
        Text(
            text = stringResource(
                id = R.string.booking_availabilities_separator
            )
        )
        // Departure follows the same null-based colour rule as arrival, driven by checkOut.
        Text(
            text = loaded.departureTextResource.toStringOrEmpty(),
            modifier = Modifier
                .background(color = defineDateTextBackgroundColor(loaded.checkOut)),
            color = defineDateTextColor(loaded.checkOut)
        )
    }
}

@Composable
fun Warning(
    loaded: BririVexState.Loaded,
    modifier: Modifier = Modifier
) {
    val warningText = loaded.warningTextResource.toStringOrEmpty()
    // Alpha animates to 0 when the warning string is empty and to 1 otherwise. The Text stays
    // composed in both cases, so it keeps its place in the parent's arrangement.
    val warningAlpha by animateFloatAsState(
        targetValue = if (warningText.isEmpty()) {
            0f
        } else {
            1f
        }
    )
    Text(
        text = warningText,
        modifier = modifier.alpha(warningAlpha),
        color = SparkTheme.colors.error,
        style = SparkTheme.typography.caption
    )
}

/**
 * A null calendar marks a date that is not set and gets the highlighted main colour. Any non-null
 * value gets the plain surface colour.
 */
@Composable
fun defineDateTextBackgroundColor(calendar: Calendar?): Color {
    return if (calendar == null) {
        SparkTheme.colors.main
    } else {
        SparkTheme.colors.surface
    }
}

/**
 * Pairs with defineDateTextBackgroundColor: onMain is chosen for text sitting on the main-coloured
 * background of a missing date, and support is used for text on the surface background of a set
 * date.
 */
@Composable
fun defineDateTextColor(calendar: Calendar?): Color {
    return if (calendar == null) {
        SparkTheme.colors.onMain
    } else {
        SparkTheme.colors.support
    }
}
