/*
 * Builds one Showkase browser entry for ChipFilledPreview per theme value from ThemeProvider, all
 * listed in the "Chips" group under the name "Chips Filled".
 */
package com.fenlelia.spark.components.chips

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index is appended to componentKey so each theme gets a distinct key; three themes would give
 * keys ending _0, _1 and _2.
 */
val ChipFilledPreviewChipsChipsFilled: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.chips_ChipFilledPreview_null_Chips_ChipsFilled_0_null_${index}",
            group = "Chips",
            componentName = "Chips Filled",
            componentKDoc = "",
            component = @Composable {
                // Each lambda captures its own previewParam.
                ChipFilledPreview(previewParam)
            },
            isDefaultStyle = false,
        )
    }.toList()
