/*
 * Builds one Showkase browser entry for the bottom app bar preview per theme variant from
 * ThemeProvider, filed under group AppBar and name BottomAppBar.
 */
package com.fenlelia.spark.components.appbar

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val BottomAppBarPreviewAppBarBottomAppBar: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { i, previewParam: ThemeVariant ->
  val functionParam = previewParam
  // Appending index i keeps each component key unique across theme variants.
  ShowkaseBrowserComponent("com.fenlelia.spark.components.appbar_BottomAppBarPreview_null_AppBar_BottomAppBar_0_null_${i}", "AppBar", "BottomAppBar", "", { BottomAppBarPreview(functionParam) })
}.toList()
