/*
 * Builds Showkase browser entries for ButtonGhostPreview, one per ThemeProvider value and in the
 * same order, each shown under the "Buttons" group as "Button Ghost".
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index i gives each entry its own key suffix, such as "_0" or "_1". toList runs the sequence
 * once, at initialization, so the preview lambdas are only wrapped here and not called.
 */
public val comadevintasparkcomponentsbuttonsButtonsButtonGhost:
    List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->

        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.buttons_null_Buttons_ButtonGhost_0_null_$i",
            group = "Buttons",
            componentName = "Button Ghost",
            componentKDoc = "",
            isDefaultStyle = false,
            component = @Composable { ButtonGhostPreview(previewParam) },
        )
    }.toList()
