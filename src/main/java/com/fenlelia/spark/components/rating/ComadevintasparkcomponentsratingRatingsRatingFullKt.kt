/*
 * Maps each ThemeProvider value to one Showkase browser entry in the Ratings group, named
 * RatingFull, whose content calls RatingFullPreview with that value.
 */
package com.fenlelia.spark.components.rating

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built once at initialization; the trailing index keeps each entry's id distinct per theme value.
 */
public val comadevintasparkcomponentsratingRatingsRatingFull:
 List<ShowkaseBrowserComponent>
    = ThemeProvider().values.iterator().asSequence().mapIndexed { index, param ->
            ShowkaseBrowserComponent("com.fenlelia.spark.components.rating_null_Ratings_RatingFull_0_null_${index}",
            "Ratings","RatingFull","",
            { RatingFullPreview(param) })

        }.toList()
