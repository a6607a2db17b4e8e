/*
 * Renders a card summarising a loaded booking state: a price note with the formatted price
 * highlighted, the start and end dates, and a footnote. PriceInfoLink wraps Content in a Surface
 * and makes the card clickable only when the ad pricing has price details. HolidaysNote uses that
 * same check to show an info icon. Dates colours each date by whether its LocalDate is null, using
 * getDateColor for the background and getDateTextColor for the text. PriceRow arranges the same
 * pieces horizontally, with a drawn separator between them.
 */
package app.booking.ui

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import java.time.LocalDate

@Composable
public fun PriceInfoLink(loaded: BririVexState.Loaded, onPriceInfoClick: () -> Unit, modifier: Modifier) {
  // Clickability is gated by hasPriceDetails, so when there are no details the card stays inert
  // and onPriceInfoClick never fires.
  Surface(
    modifier = modifier.fillMaxWidth().clickable(enabled = loaded.ad.pricing.hasPriceDetails(), onClick = onPriceInfoClick),
    shape = AppTheme.shapes.medium,
    elevation = 4) {
    Content(loaded, Modifier)
  }
}

@Composable
private fun Dates(loaded: BririVexState.Loaded, modifier: Modifier = Modifier) {
  Row(
    modifier = Modifier.animateContentSize(),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically) {
    Icon(
      icon = IconResources.calendar,
      contentDescription = stringResource(R.string.availabilities_dates_description),
      size = IconSize.Medium)
    // Colours come from the LocalDate, not from the displayed text. A null startDate gets a
    // surface background with disabled text. Any non-null date gets an accent background with
    // primary text.
    val firstDateColor = loaded.startDate.getDateColor()
    TextRenderer(
      text = resolveText(loaded.startDateText),
      modifier = Modifier.background(firstDateColor, RectangleShape),
      color = loaded.startDate.getDateTextColor())
    TextRenderer(text = stringResource(R.string.availabilities_dates_separator))
    // The end date follows the same null-based colouring as the start date, independently, so one
    // side can look disabled while the other is highlighted.
    val secondDateColor = loaded.endDate.getDateColor()
    TextRenderer(
      text = resolveText(loaded.endDateText),
      modifier = Modifier.background(secondDateColor, RectangleShape),
      color = loaded.endDate.getDateTextColor())
  }
}

@Composable
private fun Content(loaded: BririVexState.Loaded, modifier: Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start) {
    HolidaysNote(loaded)
    Dates(loaded)
    Footnote(loaded)
  }
}

@Composable
private fun HolidaysNote(loaded: BririVexState.Loaded, modifier: Modifier = Modifier) {
  Row(
    modifier = Modifier.animateContentSize(),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top) {
    // The price goes through two conversions, ending in a resource that holds both the full
    // sentence and the formatted-price substring it contains.
    val adPriceText: FenneZoPriceTextResource = loaded.price.toAdPrice().adPriceText()
    val adPriceString = resolveText(adPriceText.fullTextResource)
    val adPriceAnnotatedString = buildAnnotatedString {
      append(adPriceString)
      // indexOf matches only the first occurrence. For example, full text "From 120 € per night"
      // with formatted price "120 €" gives startIndex 5 and styles characters 5 up to 10. If the
      // substring is absent, indexOf returns -1 and the text is shown unstyled.
      val startIndex = adPriceString.indexOf(adPriceText.ofWhichFormattedPrice)
      if (startIndex != -1) {
        // Highlight the formatted price inside the full text
        addStyle(
          style = SpanStyle(color = AppTheme.colors.accent),
          start = startIndex,
          end = startIndex + adPriceText.ofWhichFormattedPrice.length)
      }
    }
    Text(text = adPriceAnnotatedString)
    // This uses the same condition as the clickable in PriceInfoLink, so the info icon appears
    // exactly when the card reacts to taps.
    if (loaded.ad.pricing.hasPriceDetails()) {
      Icon(
        icon = IconResources.info,
        contentDescription = stringResource(R.string.availabilities_price_info),
        modifier = Modifier.align(Alignment.Top),
        size = IconSize.Small)
    }
  }
}

@Composable
private fun PriceRow(loaded: BririVexState.Loaded, modifier: Modifier) {
  // A Min intrinsic height bounds the row to its tallest child, so the Canvas below, which fills
  // the maximum height, matches the content instead of stretching.
  Row(
    modifier = modifier.height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.spacedBy(32.dp),
    verticalAlignment = Alignment.CenterVertically) {
    HolidaysNote(loaded)
    val color = AppTheme.colors.primary
    // Vertical separator between the price note and the dates
    Canvas(modifier = Modifier.fillMaxHeight()) {
      // The line is drawn at the horizontal centre of the Canvas and runs from its top edge to its
      // bottom edge.
      drawLine(
        color = color,
        start = Offset(size.width / 2, 0f),
        end = Offset(size.width / 2, size.height))
    }
    Dates(loaded)
    Footnote(loaded)
  }
}

@Composable
private fun Footnote(loaded: BririVexState.Loaded, modifier: Modifier = Modifier) {
  val footnoteText = resolveText(loaded.footnote)
  // Fades the footnote out while it has no text
  val textAlpha by animateFloatAsState(if (footnoteText.isEmpty()) 0f else 1f)
  TextRenderer(text = footnoteText, modifier = Modifier.alpha(textAlpha), color = AppTheme.colors.secondary, style = AppTypography.caption)
}

@Composable
private fun LocalDate?.getDateColor(): Color =
  when (this) {
    // Only nullness matters here; every non-null date, whatever its value, gets the accent
    // background.
    null -> AppTheme.colors.surface
    else -> AppTheme.colors.accent
  }

@Composable
private fun LocalDate?.getDateTextColor(): Color =
  when (this) {
    // Pairs with getDateColor: a null date gets disabled text on a surface background, and a
    // non-null date gets primary text on an accent background.
    null -> AppTheme.colors.disabled
    else -> AppTheme.colors.primary
  }
