/*
 * Builds the Showkase browser entries for the one-line list item preview, one entry for each value
 * ThemeProvider yields.
 */
package com.fenlelia.spark.components.list

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index suffix keeps each key distinct, and no values give an empty list.
 */
val comadevintasparkcomponentslistListOneLine = ThemeProvider().values.iterator().asSequence().mapIndexed() { index, param ->
    ShowkaseBrowserComponent(
        group = "List",
        componentName = "One Line",
        componentKDoc = "",
        componentKey = "com.fenlelia.spark.components.list_null_List_OneLine_0_null_$index",
        component = { OneLineListItemPreview(param) },
        isDefaultStyle = false
    )
}.toList()
