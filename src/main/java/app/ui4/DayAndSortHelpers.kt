/*
 * Holds three unrelated helpers. One draws a row of localized short weekday names. Another reuses
 * an x0.b value when its layout direction, derived style value, density and font resolver still
 * match. The third maps SortType to SortOrder2.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import components.AppText
import format.capitalizeFirst
import app.sorting.SortOrder2
import sorting.DateAdded
import sorting.DatePublished
import sorting.PriceAscending
import sorting.PriceDescending
import sorting.SortType
import ui.theme.ThemeColors3
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@Composable
public fun weekdayLabels(modifier: Modifier, textStyle: ComposeTextStyle = ThemeColors3.current.body) {
    // DayOfWeek.entries runs Monday to Sunday, so the labels always start on Monday whatever the
    // locale. Names come from the default locale with their first letter capitalized.
    val labels = DayOfWeek.entries.map { day ->
        day.getDisplayName(TextStyle.SHORT, Locale.getDefault()).capitalizeFirst()
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        labels.forEach { label ->
            AppText(
                text = label,
                style = textStyle,
            )
        }
    }
}

/**
 * Checks the passed-in value first, then the one stored in x0.b.h, and builds a new one only when
 * neither matches. The font resolver must be the same instance, while the other fields are
 * compared by equality. A newly built value replaces x0.b.h.
 */
public fun cachedDensityScope(cached: x0.b?, layoutDirection: LayoutDirection, textStyle: ComposeTextStyle, density: Density, fontFamilyResolver: L1.h_2): x0.b {
    val desiredLevel = h6.h_2.h(textStyle, layoutDirection)

    if (cached != null
        && layoutDirection == cached.a
        && desiredLevel == cached.b_4
        && density.density == cached.c.a
        && fontFamilyResolver === cached.d
    ) {
        return cached
    }

    val lastCreated = x0.b.h
    if (lastCreated != null
        && layoutDirection == lastCreated.a
        && desiredLevel == lastCreated.b_4
        && density.density == lastCreated.c.a
        && fontFamilyResolver === lastCreated.d
    ) {
        return lastCreated
    }

    val styleForLevel = h6.h_2.h(textStyle, layoutDirection)
    val newDensity = T1.d_2(density.density, density.fontScale)
    return x0.b(layoutDirection, styleForLevel, newDensity, fontFamilyResolver).also {
        x0.b.h = it
    }
}

/**
 * The when is an expression with no else branch, so it must cover every SortType and a new sort
 * type needs a branch here.
 */
public fun SortType.toSortOrder(): SortOrder2 = when (this) {
    DateAdded -> SortOrder2.SORT_BY_DATE_ADDED
    DatePublished -> SortOrder2.SORT_BY_DATE_PUBLISHED
    PriceAscending -> SortOrder2.SORT_BY_PRICE_ASCENDANT
    PriceDescending -> SortOrder2.SORT_BY_PRICE_DESCENDANT
}
