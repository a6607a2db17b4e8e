package com.fenlelia.spark.components.chips

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One Showkase entry per theme variant, each rendering ChipPreview.
public val comadevintasparkcomponentschipsChipsChips: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.chips_null_Chips_Chips_0_null_$index",
            group = "Chips",
            componentName = "Chips",
            componentKDoc = "",
            component = @Composable { ChipPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
