/*
 * Maps each ThemeProvider value to one Showkase browser entry in group Ratings, listed as
 * RatingDisplay, whose lambda renders RatingInputPreview with that value.
 */
package com.fenlelia.spark.components.rating

public val `RatingInputPreviewRatingsRatingDisplay`:
        List<com.airbnb.android.showkase.models.ShowkaseBrowserComponent> =
	com.fenlelia.spark.tools.preview.ThemeProvider().values.iterator().asSequence().mapIndexed {
	    // Index i ends each id, so the entries stay distinct: the third value gets suffix _2.
	    i, previewParam ->
	        com.airbnb.android.showkase.models.ShowkaseBrowserComponent(
	            "com.fenlelia.spark.components.rating_RatingInputPreview_null_Ratings_RatingDisplay_0_null_$i",
	            "Ratings",
	            "RatingDisplay",
	            "",
	            { RatingInputPreview(previewParam) },
	            isDefaultStyle = false
	        )
	}.toList()
