/*
 * Produces a Showkase browser entry for the navigation bar preview for every ThemeProvider
 * variant, grouped under AppBar as NavigationBar.
 */
package com.fenlelia.spark.components.appbar

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList builds the whole list once, when the property is initialized, and each lambda keeps its
 * own variant.
 */
public val PreviewNavigationBarAppBarNavigationBar: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { i, previewParam: ThemeVariant ->
  val functionParam = previewParam
  ShowkaseBrowserComponent("com.fenlelia.spark.components.appbar_PreviewNavigationBar_null_AppBar_NavigationBar_0_null_${i}", "AppBar", "NavigationBar", "", { PreviewNavigationBar(functionParam) })
}.toList()
