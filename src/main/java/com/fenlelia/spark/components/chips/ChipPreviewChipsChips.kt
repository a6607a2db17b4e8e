/*
 * Registers ChipPreview in the Showkase browser once for every ThemeProvider value, grouped under
 * "Chips".
 */
package com.fenlelia.spark.components.chips

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The list is built once, when this property is initialised; mapIndexed supplies the suffix that
 * keeps each entry's componentKey unique.
 */
val ChipPreviewChipsChips: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.chips_ChipPreview_null_Chips_Chips_0_null_${index}",
            group = "Chips",
            componentName = "Chips",
            componentKDoc = "",
            component = @Composable {
                // Renders the chip with the theme captured for this entry.
                ChipPreview(previewParam)
            },
            isDefaultStyle = false,
        )
    }.toList()
