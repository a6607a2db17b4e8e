/*
 * Produces Showkase entries that render ThreeLineContentListItemPreview, one for each
 * ThemeProvider value.
 */
package com.fenlelia.spark.components.list

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * mapIndexed pairs each value with its position, so with two values the keys end in _0 and _1.
 */
val comadevintasparkcomponentslistListThreeLineExtendedContent = ThemeProvider().values.iterator().asSequence().mapIndexed() { index, param ->
    ShowkaseBrowserComponent(
        group = "List",
        componentName = "Three Line Extended Content",
        componentKDoc = "",
        componentKey = "com.fenlelia.spark.components.list_null_List_ThreeLineExtendedContent_0_null_$index",
        component = { ThreeLineContentListItemPreview(param) },
        isDefaultStyle = false
    )
}.toList()
