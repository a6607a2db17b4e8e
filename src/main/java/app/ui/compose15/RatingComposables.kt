/*
 * Composables for rating labels and card layouts. RatingWithLabel and RatingLabelLarge fix the
 * density and delegate to RatingLabel. RatingLabel skips ratings outside 1 to 5 and formats the
 * value through formatRating. It then lays out the value, a star, an optional count and, at large
 * density, a /5 suffix in one row whose merged semantics carry a localized description.
 * ContentSection shows a dimmed label above an illustration, and ItemRow wraps card content in a
 * bordered surface with a minimum size.
 */
package app.ui.compose15

import android.icu.text.NumberFormat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cards.CardItem
import design.Label
import dimens.IllustrationSize
import dimens.SectionSpacing
import image.Illustration
import rating.DefaultLabelSide
import rating.DefaultStarSize
import app.ui.layout.WidgetDensity
import app.ui.layout.WidgetSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import surface.BorderedSurface
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.dimmed
import theme.emphasized
import java.util.Locale

@Composable
fun ContentSection() {
    Column {
        // Label text and the illustration description are string resources resolved for the
        // current configuration.
        Label(
            text = stringResource(2132088811),
            color = LocalColors.current.onSurface.dimmed(),
            style = LocalTypography.current.body.emphasized(),
        )
        VerticalSpacer(SectionSpacing)
        Illustration(
            2131231578,
            contentDescription = stringResource(2132089086),
            modifier = Modifier.size(IllustrationSize),
        )
    }
}

/**
 * Medium density; passing count switches the description to the plural string and adds the
 * parenthesized count.
 */
@Composable
fun RatingWithLabel(
    rating: Float,
    modifier: Modifier = Modifier,
    count: Int? = null,
    locale: Locale = currentLocale(),
    labelSide: WidgetSize = DefaultLabelSide,
) {
    RatingLabel(
        rating = rating,
        labelSide = labelSide,
        size = WidgetDensity.Medium,
        modifier = modifier,
        count = count,
        locale = locale,
    )
}

/**
 * Large density with no count, so the description uses the single-argument string and a /5 suffix
 * is added.
 */
@Composable
fun RatingLabelLarge(
    rating: Float,
    modifier: Modifier = Modifier,
    locale: Locale = currentLocale(),
    labelSide: WidgetSize = DefaultLabelSide,
) {
    RatingLabel(
        rating = rating,
        labelSide = labelSide,
        size = WidgetDensity.Large,
        modifier = modifier,
        count = null,
        locale = locale,
    )
}

@Composable
fun RatingLabel(
    rating: Float,
    labelSide: WidgetSize,
    size: WidgetDensity,
    modifier: Modifier,
    count: Int?,
    locale: Locale,
) {
    // Only ratings between 1 and 5 are displayed
    if (rating !in 1f..5f) return

    // With a count, the plural resource picks its form from count and receives rating and count as
    // format arguments; without one, a string taking only the rating is used. E.g. count 1 and
    // count 12 can select different plural forms in the same language.
    val label = count?.let {
        pluralStringResource(
            2131951778,
            it,
            rating,
            it,
        )
    } ?: run {
        stringResource(
            2132090753,
            rating,
        )
    }
    // Formatting is done once here and reused as the remember key below, so a new locale or rating
    // rebuilds the movable content.
    val formattedRating = formatRating(locale, rating)

    // Same content instance is moved between the start and end slots
    val ratingValue = remember(formattedRating, size) {
        // Keyed on the formatted text and density, so a density change rebuilds the content with
        // the other text style.
        movableContentOf {
            Text(
                text = formattedRating,
                style = if (size == WidgetDensity.Large) {
                    LocalTypography.current.body.emphasized()
                } else {
                    LocalTypography.current.body
                },
            )
        }
    }

    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = label
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For a labelSide that is neither Start nor End, the value is never placed and only the
        // star shows.
        if (labelSide == WidgetSize.Start) {
            ratingValue()
        }
        // Large density uses a 24 dp star; every other density uses DefaultStarSize.
        RatingStar(size = if (size == WidgetDensity.Large) 24.dp else DefaultStarSize)
        if (labelSide == WidgetSize.End) {
            ratingValue()
        }
        if (count != null) {
            // Formatting with the given locale makes the digits follow that locale; e.g. count 12
            // becomes (12) in English.
            Text(
                text = String.format(locale, "(%d)", count),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.body,
            )
        }
        if (size == WidgetDensity.Large) {
            Text(
                text = "/5",
                modifier = Modifier.align(Alignment.Bottom),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.caption.emphasized(),
            )
        }
    }
}

@Composable
fun ItemRow(
    index: Int,
    item: CardItem,
    modifier: Modifier = Modifier,
) {
    // Every card is at least 250 by 320 dp, and merging with an empty block makes the card one
    // accessibility node.
    BorderedSurface(
        modifier = modifier
            .sizeIn(minWidth = 250.dp, minHeight = 320.dp)
            .semantics(mergeDescendants = true) {},
        shape = LocalShapes.current.medium,
        color = LocalColors.current.surface,
        border = BorderStroke(1.dp, LocalColors.current.outline),
    ) {
        ItemCardContent(index, item)
    }
}

/**
 * The composed step materializes to the empty Modifier, so the chain behaves like fillMaxWidth
 * alone.
 */
fun Modifier.fillWidth(): Modifier = fillMaxWidth().composed { this }

@Composable
fun currentLocale(): Locale = LocalConfiguration.current.locales.get(0)

@Composable
fun formatRating(
    locale: Locale,
    rating: Float,
): String {
    // Remembered per locale and rating, so a formatter is only built when either changes. One
    // fraction digit at most means 4.67 shows as 4.7 and 4.0 as 4 in English.
    val formattedRating = remember(locale, rating) {
        val formatter = NumberFormat.getInstance(locale)
        formatter.maximumFractionDigits = 1
        formatter.format(rating)
    }
    return formattedRating
}
