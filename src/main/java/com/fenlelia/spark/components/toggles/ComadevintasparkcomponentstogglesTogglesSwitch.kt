/*
 * Builds the Switch entries for the component browser's Toggles group, one for each ThemeProvider
 * value, each drawing AllStatesSwitchPreview in that theme variant.
 */
package com.fenlelia.spark.components.toggles

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val comadevintasparkcomponentstogglesTogglesSwitch: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence().mapIndexed { i: Int, previewParam: ThemeVariant ->
        ShowkaseBrowserComponent(
            "com.fenlelia.spark.components.toggles_null_Toggles_Switch_0_null_${i}",
            component = @Composable {
                AllStatesSwitchPreview(previewParam)
            },
            componentName = "Switch",
            group = "Toggles",
            componentKDoc = "",
            isDefaultStyle = false,
        )
    }.toList()
