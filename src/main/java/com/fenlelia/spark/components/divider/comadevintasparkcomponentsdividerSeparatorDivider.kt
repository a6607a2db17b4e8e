package com.fenlelia.spark.components.divider

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant, keyed by its index.
public val comadevintasparkcomponentsdividerSeparatorDivider: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.divider_null_Separator_Divider_0_null_$index",
            group = "Separator",
            componentName = "Divider",
            componentKDoc = "",
            component = @Composable { DividerPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
