/*
 * Registers the permanent navigation drawer preview with Showkase once per ThemeProvider value,
 * and toList turns the lazy sequence into a list when this property is initialized.
 */
package com.fenlelia.spark.components.navigation

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val comadevintasparkcomponentsnavigationPermanentNavigationDrawerPermanentNavigationDrawer: List<ShowkaseBrowserComponent> =
  ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
    val componentKey =
        "com.fenlelia.spark.components.navigation_null_PermanentNavigationDrawer_PermanentNavigationDrawer_0_null_$index"
    ShowkaseBrowserComponent(componentKey, "PermanentNavigationDrawer",
        "PermanentNavigationDrawer", "", {
        // The lambda captures the value from this iteration, so each entry previews with its own
        // ThemeProvider value.
        PermanentNavigationDrawerPreview(previewParam)
    }, null, false, null, null)
}.toList()
