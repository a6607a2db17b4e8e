/*
 * Turns each value ThemeProvider yields into one Showkase browser entry, in provider order, whose
 * body renders IconPreview with that value.
 */
package com.fenlelia.spark.components.icons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry for the Icon preview per theme variant.
public val comadevintasparkcomponentsiconsIconIcon: List<ShowkaseBrowserComponent>
  = ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
  val s = "com.fenlelia.spark.components.icons_null_Icon_Icon_0_null_" + i
  // Appending the index keeps keys distinct: the third value gets suffix 2.
  ShowkaseBrowserComponent(s, "Icon", "Icon", "", {
    IconPreview(previewParam, )
  }, isDefaultStyle = false)}.toList()
