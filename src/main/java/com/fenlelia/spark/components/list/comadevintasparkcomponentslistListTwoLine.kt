/*
 * Collects Showkase entries for the two-line list item preview, one for each ThemeProvider value,
 * all with the List group and the Two Line name.
 */
package com.fenlelia.spark.components.list

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Only the trailing index tells these entries' keys apart.
 */
val comadevintasparkcomponentslistListTwoLine = ThemeProvider().values.iterator().asSequence().mapIndexed() { index, param ->
    ShowkaseBrowserComponent(
        group = "List",
        componentName = "Two Line",
        componentKDoc = "",
        componentKey = "com.fenlelia.spark.components.list_null_List_TwoLine_0_null_$index",
        component = { TwoLineListItemPreview(param) },
        isDefaultStyle = false
    )
}.toList()
