/*
 * Lists one Showkase browser entry per ThemeProvider value, each rendering SliderPreview with that
 * value under the Slider group, and toList builds the whole list at once.
 */
package com.fenlelia.spark.components.slider

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val SliderPreviewSliderSlider: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed {
            // The index suffix keeps the component keys unique across themes.
            index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.slider_SliderPreview_null_Slider_Slider_0_null_$index",
            group = "Slider",
            componentName = "Slider",
            componentKDoc = "",
            component = {
                SliderPreview(previewParam)
            },
            isDefaultStyle = false,
        )
    }.toList()
