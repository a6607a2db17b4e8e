/*
 * Registers the three-line list item preview in the Showkase browser, under group List, as one
 * entry for each ThemeProvider value.
 */
package com.fenlelia.spark.components.list

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList runs the lazy sequence once, when this top-level value is initialized.
 */
val comadevintasparkcomponentslistListThreeLine = ThemeProvider().values.iterator().asSequence().mapIndexed() { index, param ->
    ShowkaseBrowserComponent(
        group = "List",
        componentName = "Three Line",
        componentKDoc = "",
        componentKey = "com.fenlelia.spark.components.list_null_List_ThreeLine_0_null_$index",
        component = { ThreeLineListItemPreview(param) },
        isDefaultStyle = false
    )
}.toList()
