/*
 * Builds Showkase browser entries for MainButtonPreview, one per value that ThemeProvider yields
 * and in the same order, each shown under the "Buttons" group as "Button Filled".
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList fills the list eagerly when the property is initialized. The mapIndexed index i ends the
 * key, so the first value gets "_0" and the second "_1", which keeps the keys distinct.
 */
public val comadevintasparkcomponentsbuttonsButtonsButtonFilled:
    List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->

        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.buttons_null_Buttons_ButtonFilled_0_null_$i",
            group = "Buttons",
            componentName = "Button Filled",
            componentKDoc = "",
            isDefaultStyle = false,
            component = @Composable { MainButtonPreview(previewParam) },
        )
    }.toList()
