package com.fenlelia.spark.components.bottomsheet

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant supplied by ThemeProvider
public val comadevintasparkcomponentsbottomsheetDefaultGroupPreviewDragHandle: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.bottomsheet_null_DefaultGroup_PreviewDragHandle_0_null_$index",
            group = "Default Group",
            componentName = "PreviewDragHandle",
            componentKDoc = "",
            component = @Composable { PreviewDragHandle(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
