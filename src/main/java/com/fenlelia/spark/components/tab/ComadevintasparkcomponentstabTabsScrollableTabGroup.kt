/*
 * Lists the scrollable tab group preview in the Showkase browser as one entry per ThemeProvider
 * variant, all filed under the "Tabs" group.
 */
package com.fenlelia.spark.components.tab

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * mapIndexed pairs each variant with its position, so the first variant gets key suffix 0, the
 * second 1, and so on, keeping every componentKey distinct.
 */
public val comadevintasparkcomponentstabTabsScrollableTabGroup:
    List<ShowkaseBrowserComponent> = ThemeProvider()
        .values
        .iterator()
        .asSequence()
        .mapIndexed { index: Int, previewParam: ThemeVariant ->
            ShowkaseBrowserComponent(
                componentKey = "com.fenlelia.spark.components.tab_null_Tabs_ScrollableTabGroup_0_null_$index",
                group = "Tabs",
                componentName = "Scrollable TabGroup",
                componentKDoc = "",
                component = @Composable {
                    TabGroupPreview(previewParam)
                },
                isDefaultStyle = false,
            )
        }
        .toList()
