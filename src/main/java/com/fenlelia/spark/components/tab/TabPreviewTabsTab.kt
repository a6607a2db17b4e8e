/*
 * Produces one Showkase browser entry for each ThemeProvider theme, each rendering TabPreview with
 * that theme.
 */
package com.fenlelia.spark.components.tab

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val TabPreviewTabsTab: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { index, value ->
    val id = "com.fenlelia.spark.components.tab_TabPreview_null_Tabs_Tab_0_null_$index"
    ShowkaseBrowserComponent(
        componentKey = id,
        group = "Tabs",
        componentName = "Tab",
        componentKDoc = "",
        component = {
            TabPreview(value)
        },
        isDefaultStyle = false,
    )
}.toList()
