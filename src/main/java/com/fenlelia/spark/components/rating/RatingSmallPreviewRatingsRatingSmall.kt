/*
 * Maps each ThemeProvider value to one Showkase browser entry in group Ratings, named RatingSmall,
 * whose lambda renders RatingSmallPreview with that value.
 */
package com.fenlelia.spark.components.rating

public val `RatingSmallPreviewRatingsRatingSmall`:
        List<com.airbnb.android.showkase.models.ShowkaseBrowserComponent> =
	com.fenlelia.spark.tools.preview.ThemeProvider().values.iterator().asSequence().mapIndexed {
	    // Index i ends each id, so the entries stay distinct: the first value gets suffix _0.
	    i, previewParam ->
	        com.airbnb.android.showkase.models.ShowkaseBrowserComponent(
	            "com.fenlelia.spark.components.rating_RatingSmallPreview_null_Ratings_RatingSmall_0_null_$i",
	            "Ratings",
	            "RatingSmall",
	            "",
	            { RatingSmallPreview(previewParam) },
	            isDefaultStyle = false
	        )
	}.toList()
