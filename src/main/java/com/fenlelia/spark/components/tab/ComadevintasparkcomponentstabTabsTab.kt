/*
 * Exposes the single tab preview to the Showkase browser as one entry per theme variant from
 * ThemeProvider, grouped under "Tabs".
 */
package com.fenlelia.spark.components.tab

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList materializes the lazy sequence, so the entries are built once when the property
 * initializes rather than on each read.
 */
public val comadevintasparkcomponentstabTabsTab:
    List<ShowkaseBrowserComponent> = ThemeProvider()
        .values
        .iterator()
        .asSequence()
        .mapIndexed { index: Int, previewParam: ThemeVariant ->
            ShowkaseBrowserComponent(
                componentKey = "com.fenlelia.spark.components.tab_null_Tabs_Tab_0_null_$index",
                group = "Tabs",
                componentName = "Tab",
                componentKDoc = "",
                component = @Composable {
                    // Each entry's lambda captures its own previewParam.
                    TabPreview(previewParam)
                },
                isDefaultStyle = false,
            )
        }
        .toList()
