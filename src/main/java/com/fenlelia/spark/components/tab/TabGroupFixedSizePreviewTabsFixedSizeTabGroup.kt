/*
 * Builds one Showkase browser entry for each theme from ThemeProvider, and each entry renders
 * TabGroupFixedSizePreview with that theme under the Tabs group.
 */
package com.fenlelia.spark.components.tab

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val TabGroupFixedSizePreviewTabsFixedSizeTabGroup: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { index, value ->
    val id = "com.fenlelia.spark.components.tab_TabGroupFixedSizePreview_null_Tabs_FixedSizeTabGroup_0_null_$index"
    ShowkaseBrowserComponent(
        componentKey = id,
        group = "Tabs",
        componentName = "Fixed Size TabGroup",
        componentKDoc = "",
        component = {
            TabGroupFixedSizePreview(value)
        },
        isDefaultStyle = false,
    )
}.toList()
