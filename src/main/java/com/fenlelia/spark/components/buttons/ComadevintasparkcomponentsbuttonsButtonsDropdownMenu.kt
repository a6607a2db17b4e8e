/*
 * Lists DropdownMenuPreview in the Showkase browser under the Buttons group, with one entry for
 * each value that ThemeProvider yields, in the order it yields them.
 */
package com.fenlelia.spark.components.buttons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built when the property is first initialized; the appended index keeps each entry's componentKey
 * distinct, and no values yields an empty list.
 */
public val comadevintasparkcomponentsbuttonsButtonsDropdownMenu: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, value ->
    ShowkaseBrowserComponent(
            group = "Buttons",
            componentKDoc = "",
            isDefaultStyle = false,
            component = {
                DropdownMenuPreview(value)
            },
            componentKey =
                    "com.fenlelia.spark.components.buttons_null_Buttons_DropdownMenu_0_null_${index}",
            componentName = "DropdownMenu")
}.toList()
