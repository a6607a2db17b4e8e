/*
 * Maps ThemeProvider preview values to Showkase browser entries that render NavigationRailPreview,
 * one entry per value, all in the NavigationRail group.
 */
package com.fenlelia.spark.components.navigation

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Ids differ only by the trailing index from mapIndexed; toList materializes the whole list when
 * this property initializes.
 */
val comadevintasparkcomponentsnavigationNavigationRailNavigationRail: List<ShowkaseBrowserComponent> =
  ThemeProvider().values.iterator().asSequence()
  .mapIndexed { index, previewParam ->
      ShowkaseBrowserComponent(
          "com.fenlelia.spark.components.navigation_null_NavigationRail_NavigationRail_0_null_${index}",
          "NavigationRail",
          "NavigationRail",
          "",
          {  NavigationRailPreview(previewParam,
) },
          null,
          false,
          null,
          null
      )
  }
  .toList()
