/*
 * Maps each ThemeProvider value to one Showkase browser entry in group Ratings, named RatingFull,
 * whose lambda renders RatingFullPreview with that value.
 */
package com.fenlelia.spark.components.rating

public val `RatingFullPreviewRatingsRatingFull`:
        List<com.airbnb.android.showkase.models.ShowkaseBrowserComponent> =
	com.fenlelia.spark.tools.preview.ThemeProvider().values.iterator().asSequence().mapIndexed {
	    // Index i ends each id, so the entries stay distinct: the second value gets suffix _1.
	    i, previewParam ->
	        com.airbnb.android.showkase.models.ShowkaseBrowserComponent(
	            "com.fenlelia.spark.components.rating_RatingFullPreview_null_Ratings_RatingFull_0_null_$i",
	            "Ratings",
	            "RatingFull",
	            "",
	            { RatingFullPreview(previewParam) },
	            isDefaultStyle = false
	        )
	}.toList()
