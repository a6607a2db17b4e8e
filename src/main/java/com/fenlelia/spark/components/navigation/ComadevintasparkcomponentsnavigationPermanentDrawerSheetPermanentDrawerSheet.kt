/*
 * Builds one Showkase browser entry for each value that ThemeProvider yields, and each entry
 * renders the drawer sheet preview with that value.
 */
package com.fenlelia.spark.components.navigation

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val comadevintasparkcomponentsnavigationPermanentDrawerSheetPermanentDrawerSheet: List<ShowkaseBrowserComponent> =
  ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
    val componentKey =
        "com.fenlelia.spark.components.navigation_null_PermanentDrawerSheet_PermanentDrawerSheet_0_null_$index"
    // The index at the end of the key keeps each entry's key distinct, because the name and group
    // strings are the same for every value.
    ShowkaseBrowserComponent(componentKey, "PermanentDrawerSheet", "PermanentDrawerSheet", "", {
        PermanentDrawerSheetPreview(previewParam)
    }, null, false, null, null)
}.toList()
