/*
 * Builds the SwitchLabelled entries for the browser's Toggles group, one for each ThemeProvider
 * value, each drawing AllStatesSwitchLabelledPreview in that theme.
 */
package com.fenlelia.spark.components.toggles

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Filled once when first read, so the list keeps the theme order ThemeProvider gave at that
 * moment, and an empty provider gives an empty list.
 */
internal val comadevintasparkcomponentstogglesTogglesSwitchLabelled: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence().mapIndexed { i: Int, previewParam: ThemeVariant ->
        ShowkaseBrowserComponent(
            "com.fenlelia.spark.components.toggles_null_Toggles_SwitchLabelled_0_null_${i}",
            component = @Composable {
                AllStatesSwitchLabelledPreview(previewParam)
            },
            componentName = "SwitchLabelled",
            group = "Toggles",
            componentKDoc = "",
            isDefaultStyle = false,
        )
    }.toList()
