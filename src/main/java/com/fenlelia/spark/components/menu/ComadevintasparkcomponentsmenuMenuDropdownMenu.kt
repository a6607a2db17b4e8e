/*
 * Wraps each ThemeProvider preview value in a Showkase browser entry that renders
 * DropdownMenuPreview with that value, grouped under "Menu".
 */
package com.fenlelia.spark.components.menu

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index suffix keeps entry ids distinct, and toList builds every entry once, when this
 * property is first initialized.
 */
val comadevintasparkcomponentsmenuMenuDropdownMenu: List<ShowkaseBrowserComponent> =
  ThemeProvider().values.iterator().asSequence()
  .mapIndexed { index, previewParam ->
      ShowkaseBrowserComponent(
          "com.fenlelia.spark.components.menu_null_Menu_DropdownMenu_0_null_${index}",
          "Menu",
          "DropdownMenu",
          "",
          {  DropdownMenuPreview(previewParam,
) },
          null,
          false,
          null,
          null
      )
  }
  .toList()
