/*
 * Registers the RatingNaked preview with the Showkase component browser, building one entry per
 * value from ThemeProvider, where each entry renders RatingNakedPreview with its value.
 */
package com.fenlelia.spark.components.rating

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index suffix keeps each componentKey distinct, and toList runs the lazy sequence once when
 * this property is initialized.
 */
public val comadevintasparkcomponentsratingRatingsRatingNaked:
    List<ShowkaseBrowserComponent> = ThemeProvider().values.iterator().asSequence().mapIndexed { index, value ->
    ShowkaseBrowserComponent(
        componentKey =
            "com.fenlelia.spark.components.rating_null_Ratings_RatingNaked_0_null_$index",
        group = "Ratings",
        componentName = "RatingNaked",
        componentKDoc = "",
        isDefaultStyle = false,
        component = {RatingNakedPreview(value)},
    )
}.toList()
