/*
 * Builds one Showkase browser entry per theme from ThemeProvider, each rendering ChipTintedPreview
 * with that theme under the group "Chips" and the name "Chips Tinted".
 */
package com.fenlelia.spark.components.chips

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The theme's index is appended to each id so that entries for different themes stay distinct.
 */
public val ChipTintedPreviewChipsChipsTinted: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence().mapIndexed { index, theme ->
        ShowkaseBrowserComponent(
            "com.fenlelia.spark.components.chips_ChipTintedPreview_null_Chips_ChipsTinted_0_null_$index",
            "Chips",
            "Chips Tinted",
            "",
            component = {
                ChipTintedPreview(theme)
            },
        )
    }.toList()
