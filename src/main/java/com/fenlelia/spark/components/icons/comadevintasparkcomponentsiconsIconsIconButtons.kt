/*
 * Builds one Showkase entry per ThemeProvider value under group Icons, name IconButtons, each
 * drawing IconButtonPreview for that value.
 */
package com.fenlelia.spark.components.icons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry for the IconButton preview per theme variant.
public val comadevintasparkcomponentsiconsIconsIconButtons: List<ShowkaseBrowserComponent>
  = ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
  val s = "com.fenlelia.spark.components.icons_null_Icons_IconButtons_0_null_" + i
  // Entries share group and name, so only the index-suffixed key tells them apart.
  ShowkaseBrowserComponent(s, "Icons", "IconButtons", "", {
    IconButtonPreview(previewParam, )
  }, isDefaultStyle = false)}.toList()
