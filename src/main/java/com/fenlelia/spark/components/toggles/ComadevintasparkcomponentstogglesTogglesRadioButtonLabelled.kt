/*
 * Builds the RadioButtonLabelled entries for the browser's Toggles group, one for each
 * ThemeProvider value in its order, each drawing the labelled radio preview in that theme.
 */
package com.fenlelia.spark.components.toggles

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val comadevintasparkcomponentstogglesTogglesRadioButtonLabelled: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence().mapIndexed { i: Int, previewParam: ThemeVariant ->
        ShowkaseBrowserComponent(
            "com.fenlelia.spark.components.toggles_null_Toggles_RadioButtonLabelled_0_null_${i}",
            component = @Composable {
                // The captured previewParam is the only thing that differs between entries, apart
                // from the id suffix taken from the same index.
                AllStatesRadioButtonLabelledPreview(previewParam)
            },
            componentName = "RadioButtonLabelled",
            group = "Toggles",
            componentKDoc = "",
            isDefaultStyle = false,
        )
    }.toList()
