/*
 * Lists TagFilledPreview in the Showkase browser's Tags group once per ThemeProvider value, with
 * each entry rendering the preview with that value.
 */
package com.fenlelia.spark.components.tags

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Keys differ only by the trailing index, so two values give keys ending in _0 and _1.
 */
val comadevintasparkcomponentstagsTagsTagFilledPreview:List<ShowkaseBrowserComponent> =
ThemeProvider().values.iterator().asSequence().mapIndexed {index,current ->
val key =
"com.fenlelia.spark.components.tags_null_Tags_TagFilledPreview_0_null_$index"
ShowkaseBrowserComponent(
            componentKey = key,
            group = "Tags",
            componentName = "TagFilledPreview",
            componentKDoc = "",
            component = { TagFilledPreview(current) },
            isDefaultStyle = false
        )
      }.toList()
