/*
 * Builds the RadioButton entries for the component browser's Toggles group, one for each
 * ThemeProvider value, each drawing AllStatesRadioButtonPreview in that theme.
 */
package com.fenlelia.spark.components.toggles

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList runs the sequence once when this value is first read, and the index ends each id, so the
 * third theme's id ends in _2.
 */
internal val comadevintasparkcomponentstogglesTogglesRadioButton: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence().mapIndexed { i: Int, previewParam: ThemeVariant ->
        ShowkaseBrowserComponent(
            "com.fenlelia.spark.components.toggles_null_Toggles_RadioButton_0_null_${i}",
            component = @Composable {
                AllStatesRadioButtonPreview(previewParam)
            },
            componentName = "RadioButton",
            group = "Toggles",
            componentKDoc = "",
            isDefaultStyle = false,
        )
    }.toList()
