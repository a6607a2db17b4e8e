/*
 * Builds a Showkase browser list with one NavigationDrawerItem preview entry for each theme value
 * from ThemeProvider.
 */
package com.fenlelia.spark.components.navigation

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Each key appends the value's index to a fixed prefix, so the keys stay distinct; for example,
 * the second value gets suffix 1. Each lambda renders the preview with its own value.
 */
public val NavigationDrawerItemPreviewNavigationDrawerItemNavigationDrawerItem:
      List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { index,
      previewParam -> ShowkaseBrowserComponent(
         componentKey =
        "com.fenlelia.spark.components.navigation_NavigationDrawerItemPreview_null_NavigationDrawerItem_NavigationDrawerItem_0_null_"
            + index, group = "NavigationDrawerItem", componentName = "NavigationDrawerItem",
         componentKDoc = "",
         component = {
         NavigationDrawerItemPreview(previewParam) },
         )}.toList()
