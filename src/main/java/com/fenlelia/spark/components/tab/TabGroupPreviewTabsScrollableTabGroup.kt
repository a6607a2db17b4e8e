/*
 * Lists one Showkase browser entry per ThemeProvider theme, each showing TabGroupPreview for that
 * theme as Scrollable TabGroup in the Tabs group.
 */
package com.fenlelia.spark.components.tab

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList materializes the lazy sequence, so all entries exist once the property is initialized.
 */
val TabGroupPreviewTabsScrollableTabGroup: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { index, value ->
    val id = "com.fenlelia.spark.components.tab_TabGroupPreview_null_Tabs_ScrollableTabGroup_0_null_$index"
    ShowkaseBrowserComponent(
        componentKey = id,
        group = "Tabs",
        componentName = "Scrollable TabGroup",
        componentKDoc = "",
        component = {
            TabGroupPreview(value)
        },
        isDefaultStyle = false,
    )
}.toList()
