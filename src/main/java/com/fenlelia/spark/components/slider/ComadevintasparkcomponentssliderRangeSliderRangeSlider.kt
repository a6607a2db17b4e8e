/*
 * Registers the RangeSlider preview with the Showkase browser, producing one entry per
 * ThemeProvider value, and each entry's lambda calls RangeSliderPreview with that value.
 */
package com.fenlelia.spark.components.slider

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The list is built eagerly by toList, and the index suffix stops entries that share group and
 * name from sharing a key.
 */
public val comadevintasparkcomponentssliderRangeSliderRangeSlider:
    List<ShowkaseBrowserComponent> = ThemeProvider().values.iterator().asSequence().mapIndexed { index, value ->
    ShowkaseBrowserComponent(
        componentKey =
            "com.fenlelia.spark.components.slider_null_RangeSlider_RangeSlider_0_null_$index",
        group = "RangeSlider",
        componentName = "RangeSlider",
        componentKDoc = "",
        isDefaultStyle = false,
        component = {RangeSliderPreview(value)},
    )
}.toList()
