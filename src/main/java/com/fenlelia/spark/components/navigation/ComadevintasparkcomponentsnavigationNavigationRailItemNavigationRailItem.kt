/*
 * Produces a Showkase browser entry for every ThemeProvider preview value, each of which calls
 * NavigationRailItemPreview with its own value.
 */
package com.fenlelia.spark.components.navigation

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The zero-based index closes each id, so two values give ids ending in _0 and _1; toList builds
 * the list once.
 */
val comadevintasparkcomponentsnavigationNavigationRailItemNavigationRailItem: List<ShowkaseBrowserComponent> =
  ThemeProvider().values.iterator().asSequence()
  .mapIndexed { index, previewParam ->
      ShowkaseBrowserComponent(
          "com.fenlelia.spark.components.navigation_null_NavigationRailItem_NavigationRailItem_0_null_${index}",
          "NavigationRailItem",
          "NavigationRailItem",
          "",
          {  NavigationRailItemPreview(previewParam,
) },
          null,
          false,
          null,
          null
      )
  }
  .toList()
