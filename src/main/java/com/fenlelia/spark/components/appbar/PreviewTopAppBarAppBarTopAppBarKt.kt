/*
 * Turns each ThemeProvider variant into a Showkase browser entry that renders the top app bar
 * preview, grouped under AppBar as TopAppBar.
 */
package com.fenlelia.spark.components.appbar

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val PreviewTopAppBarAppBarTopAppBar: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { i, previewParam: ThemeVariant ->
  val functionParam = previewParam
  // The trailing index separates otherwise identical keys, one per variant.
  ShowkaseBrowserComponent("com.fenlelia.spark.components.appbar_PreviewTopAppBar_null_AppBar_TopAppBar_0_null_${i}", "AppBar", "TopAppBar", "", { PreviewTopAppBar(functionParam) })
}.toList()
