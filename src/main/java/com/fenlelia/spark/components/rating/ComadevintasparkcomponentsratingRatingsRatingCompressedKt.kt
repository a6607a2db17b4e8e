/*
 * Maps each ThemeProvider value to one Showkase browser entry in the Ratings group, named
 * RatingCompressed, whose content calls RatingCompressedPreview with that value.
 */
package com.fenlelia.spark.components.rating

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built once at initialization; the trailing index keeps each entry's id distinct per theme value.
 */
public val comadevintasparkcomponentsratingRatingsRatingCompressed:
 List<ShowkaseBrowserComponent>
    = ThemeProvider().values.iterator().asSequence().mapIndexed { index, param ->
            ShowkaseBrowserComponent("com.fenlelia.spark.components.rating_null_Ratings_RatingCompressed_0_null_${index}",
            "Ratings","RatingCompressed","",
            { RatingCompressedPreview(param) })

        }.toList()
