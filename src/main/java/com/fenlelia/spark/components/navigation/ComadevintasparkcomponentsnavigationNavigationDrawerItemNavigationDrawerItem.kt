/*
 * Lists one Showkase browser entry per ThemeProvider preview value, each rendering
 * NavigationDrawerItemPreview with that value under the NavigationDrawerItem group.
 */
package com.fenlelia.spark.components.navigation

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built eagerly by toList; the index ends each id so entries differ, and a provider with no values
 * gives an empty list.
 */
val comadevintasparkcomponentsnavigationNavigationDrawerItemNavigationDrawerItem: List<ShowkaseBrowserComponent> =
  ThemeProvider().values.iterator().asSequence()
  .mapIndexed { index, previewParam ->
      ShowkaseBrowserComponent(
          "com.fenlelia.spark.components.navigation_null_NavigationDrawerItem_NavigationDrawerItem_0_null_${index}",
          "NavigationDrawerItem",
          "NavigationDrawerItem",
          "",
          {  NavigationDrawerItemPreview(previewParam,
) },
          null,
          false,
          null,
          null
      )
  }
  .toList()
