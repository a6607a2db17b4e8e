package com.fenlelia.spark.components.tags

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant supplied by ThemeProvider.
public val TagOutlinedPreviewTagsTagOutlinedPreview: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.tags_TagOutlinedPreview_null_Tags_TagOutlinedPreview_0_null_$i",
            group = "Tags",
            componentName = "TagOutlinedPreview",
            componentKDoc = "",
            component = { TagOutlinedPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
