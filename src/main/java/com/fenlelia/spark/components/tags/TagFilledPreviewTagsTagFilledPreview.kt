package com.fenlelia.spark.components.tags

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant supplied by ThemeProvider.
public val TagFilledPreviewTagsTagFilledPreview: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.tags_TagFilledPreview_null_Tags_TagFilledPreview_0_null_$i",
            group = "Tags",
            componentName = "TagFilledPreview",
            componentKDoc = "",
            component = { TagFilledPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
