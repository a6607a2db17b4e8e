/*
 * Maps every ThemeProvider value to a Showkase entry named IconToggleButtons in group Icons, and
 * toList builds them all when the property initialises.
 */
package com.fenlelia.spark.components.icons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry for the IconToggleButton preview per theme variant.
public val comadevintasparkcomponentsiconsIconsIconToggleButtons: List<ShowkaseBrowserComponent>
  = ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
  val s = "com.fenlelia.spark.components.icons_null_Icons_IconToggleButtons_0_null_" + i
  ShowkaseBrowserComponent(s, "Icons", "IconToggleButtons", "", {
    // This lambda is not run while the list is built; IconToggleButtonPreview is called only when
    // the entry's composable is invoked.
    IconToggleButtonPreview(previewParam, )
  }, isDefaultStyle = false)}.toList()
