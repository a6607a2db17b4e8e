/*
 * Lists TagTonalPreview in the Showkase browser's Tags group once per ThemeProvider value, with
 * each entry rendering the preview with that value.
 */
package com.fenlelia.spark.components.tags

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Only the index suffix keeps the keys distinct: the first value maps to _0 and the second to _1.
 */
val comadevintasparkcomponentstagsTagsTagTonalPreview:List<ShowkaseBrowserComponent> =
ThemeProvider().values.iterator().asSequence().mapIndexed {index,current ->
val key =
"com.fenlelia.spark.components.tags_null_Tags_TagTonalPreview_0_null_$index"
ShowkaseBrowserComponent(
            componentKey = key,
            group = "Tags",
            componentName = "TagTonalPreview",
            componentKDoc = "",
            component = { TagTonalPreview(current) },
            isDefaultStyle = false
        )
      }.toList()
