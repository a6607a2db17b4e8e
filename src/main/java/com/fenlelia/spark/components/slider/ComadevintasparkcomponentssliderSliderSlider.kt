/*
 * Registers the Slider preview with the Showkase browser, mapping each ThemeProvider value to an
 * entry whose component calls SliderPreview with it.
 */
package com.fenlelia.spark.components.slider

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Each key ends with the value's position in the sequence, so it stays unique even though group
 * and name are the same.
 */
public val comadevintasparkcomponentssliderSliderSlider:
    List<ShowkaseBrowserComponent> = ThemeProvider().values.iterator().asSequence().mapIndexed { index, value ->
    ShowkaseBrowserComponent(
        componentKey =
            "com.fenlelia.spark.components.slider_null_Slider_Slider_0_null_$index",
        group = "Slider",
        componentName = "Slider",
        componentKDoc = "",
        isDefaultStyle = false,
        component = {SliderPreview(value)},
    )
}.toList()
