/*
 * Lists TagOutlinedPreview in the Showkase browser's Tags group once per ThemeProvider value, with
 * each entry rendering the preview with its own value.
 */
package com.fenlelia.spark.components.tags

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Only the trailing index separates the keys, so three values give suffixes _0, _1 and _2.
 */
val comadevintasparkcomponentstagsTagsTagOutlinedPreview:List<ShowkaseBrowserComponent> =
ThemeProvider().values.iterator().asSequence().mapIndexed {index,current ->
val key =
"com.fenlelia.spark.components.tags_null_Tags_TagOutlinedPreview_0_null_$index"
ShowkaseBrowserComponent(
            componentKey = key,
            group = "Tags",
            componentName = "TagOutlinedPreview",
            componentKDoc = "",
            component = { TagOutlinedPreview(current) },
            isDefaultStyle = false
        )
      }.toList()
