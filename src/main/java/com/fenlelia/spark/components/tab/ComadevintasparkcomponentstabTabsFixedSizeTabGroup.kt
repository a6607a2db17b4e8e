/*
 * Registers the fixed-size tab group preview in the Showkase browser, producing one entry per
 * theme variant that ThemeProvider yields, each filed under the "Tabs" group.
 */
package com.fenlelia.spark.components.tab

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built once, when this top-level property is initialized; the trailing index keeps each entry's
 * componentKey distinct across variants.
 */
public val comadevintasparkcomponentstabTabsFixedSizeTabGroup:
    List<ShowkaseBrowserComponent> = ThemeProvider()
        .values
        .iterator()
        .asSequence()
        .mapIndexed { index: Int, previewParam: ThemeVariant ->
            ShowkaseBrowserComponent(
                componentKey = "com.fenlelia.spark.components.tab_null_Tabs_FixedSizeTabGroup_0_null_$index",
                group = "Tabs",
                componentName = "Fixed Size TabGroup",
                componentKDoc = "",
                component = @Composable {
                    TabGroupFixedSizePreview(previewParam)
                },
                isDefaultStyle = false,
            )
        }
        .toList()
