package com.fenlelia.spark.components.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import java.util.Locale

private fun Float.oneDecimal(): String = String.format(Locale.getDefault(), "%.1f", this)

/** The large simple rating: a star and the [score] (out of 5) in a headline style. */
@Composable
public fun RatingSimpleLarge(score: Float, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(SparkIcons.StarFill, contentDescription = null, tint = SparkTheme.colors.main, size = IconSize.Medium)
        Text(text = score.oneDecimal(), style = SparkTheme.typography.headline2)
    }
}

/** A rating out of 5 as one star and the value, with the number of reviews when given. */
@Composable
public fun RatingSimple(
    rating: Float,
    modifier: Modifier = Modifier,
    reviewCount: Int? = null,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(SparkIcons.StarFill, contentDescription = null, tint = SparkTheme.colors.main, size = IconSize.Small)
        Text(text = rating.oneDecimal(), style = SparkTheme.typography.body2.highlight)
        if (reviewCount != null) {
            Text(text = "($reviewCount)", style = SparkTheme.typography.body2, color = SparkTheme.colors.neutral)
        }
    }
}

/** A rating out of 5 as filled and empty stars, with the number of ratings when given. */
@Composable
public fun RatingCompressed(
    rating: Float,
    modifier: Modifier = Modifier,
    ratingCount: Int? = null,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
        val full = Math.round(rating).coerceIn(0, 5)
        repeat(5) { index ->
            Icon(
                SparkIcons.StarFill,
                contentDescription = null,
                tint = if (index < full) SparkTheme.colors.main else SparkTheme.colors.neutralContainer,
                size = IconSize.Small,
            )
        }
        if (ratingCount != null) {
            Text(text = "($ratingCount)", style = SparkTheme.typography.caption, color = SparkTheme.colors.neutral)
        }
    }
}

/** A rating out of 5 as filled and empty stars only. */
@Composable
public fun RatingNaked(
    rating: Float,
    modifier: Modifier = Modifier,
) {
    RatingCompressed(rating = rating, modifier = modifier)
}

/**
 * A rating out of 5 as stars and the value, followed by [text] or else the number of ratings when
 * given.
 */
@Composable
public fun RatingFull(
    rating: Float,
    modifier: Modifier = Modifier,
    ratingCount: Int? = null,
    text: String? = null,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        RatingCompressed(rating = rating)
        Text(text = rating.oneDecimal(), style = SparkTheme.typography.body2.highlight)
        val label = text ?: ratingCount?.let { "($it)" }
        if (label != null) {
            Text(text = label, style = SparkTheme.typography.body2, color = SparkTheme.colors.neutral)
        }
    }
}

/**
 * Five stars to tap: the first [value] in the main colour, the others in the outline colour;
 * tapping the n-th star calls [onValueChanged] with n.
 */
@Composable
public fun RatingInput(
    value: Int,
    onValueChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        for (star in 1..5) {
            Icon(
                SparkIcons.StarFill,
                contentDescription = null,
                modifier = Modifier
                    .minimumTouchTargetSize()
                    .clickable(role = Role.Button) { onValueChanged(star) },
                tint = if (star <= value) SparkTheme.colors.main else SparkTheme.colors.outline,
                size = IconSize.Large,
            )
        }
    }
}
