/*
 * Registers the RatingSmall preview with the Showkase component browser, building one entry per
 * value from ThemeProvider, where each entry renders RatingSmallPreview with its value.
 */
package com.fenlelia.spark.components.rating

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Appending the sequence index keeps keys unique across values; with three values the keys end in
 * 0, 1 and 2.
 */
public val comadevintasparkcomponentsratingRatingsRatingSmall:
    List<ShowkaseBrowserComponent> = ThemeProvider().values.iterator().asSequence().mapIndexed { index, value ->
    ShowkaseBrowserComponent(
        componentKey =
            "com.fenlelia.spark.components.rating_null_Ratings_RatingSmall_0_null_$index",
        group = "Ratings",
        componentName = "RatingSmall",
        componentKDoc = "",
        isDefaultStyle = false,
        component = {RatingSmallPreview(value)},
    )
}.toList()
