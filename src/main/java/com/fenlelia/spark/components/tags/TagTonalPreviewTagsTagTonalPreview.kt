package com.fenlelia.spark.components.tags

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant supplied by ThemeProvider.
public val TagTonalPreviewTagsTagTonalPreview: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.tags_TagTonalPreview_null_Tags_TagTonalPreview_0_null_$i",
            group = "Tags",
            componentName = "TagTonalPreview",
            componentKDoc = "",
            component = { TagTonalPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
