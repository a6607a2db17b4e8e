/*
 * Maps each ThemeProvider value to one Showkase browser entry in group Ratings, named RatingNaked,
 * whose lambda renders RatingNakedPreview with that value.
 */
package com.fenlelia.spark.components.rating

public val `RatingNakedPreviewRatingsRatingNaked`:
        List<com.airbnb.android.showkase.models.ShowkaseBrowserComponent> =
	com.fenlelia.spark.tools.preview.ThemeProvider().values.iterator().asSequence().mapIndexed {
	    // Index i ends each id, keeping entries distinct; toList builds the whole list when the
	    // property is initialized.
	    i, previewParam ->
	        com.airbnb.android.showkase.models.ShowkaseBrowserComponent(
	            "com.fenlelia.spark.components.rating_RatingNakedPreview_null_Ratings_RatingNaked_0_null_$i",
	            "Ratings",
	            "RatingNaked",
	            "",
	            { RatingNakedPreview(previewParam) },
	            isDefaultStyle = false
	        )
	}.toList()
