package com.fenlelia.spark.components.chips

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant, keyed by its index.
public val comadevintasparkcomponentschipsChipsChipsTinted: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.chips_null_Chips_ChipsTinted_0_null_$index",
            group = "Chips",
            componentName = "Chips Tinted",
            componentKDoc = "",
            component = @Composable { ChipTintedPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
