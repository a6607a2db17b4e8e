package com.fenlelia.spark.components.chips

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One Showkase entry per theme variant, each rendering ChipFilledPreview.
public val comadevintasparkcomponentschipsChipsChipsFilled: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.chips_null_Chips_ChipsFilled_0_null_$index",
            group = "Chips",
            componentName = "Chips Filled",
            componentKDoc = "",
            component = @Composable { ChipFilledPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
