/*
 * Builds one Showkase browser entry for RangeSliderPreview per value that ThemeProvider supplies,
 * so the same preview can be browsed in each theme under the RangeSlider group.
 */
package com.fenlelia.spark.components.slider

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val RangeSliderPreviewRangeSliderRangeSlider: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed {
            // The index is appended to the component key so each theme's entry gets a distinct
            // key, for example the third value gets a key ending in _2.
            index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.slider_RangeSliderPreview_null_RangeSlider_RangeSlider_0_null_$index",
            group = "RangeSlider",
            componentName = "RangeSlider",
            componentKDoc = "",
            component = {
                RangeSliderPreview(previewParam)
            },
            isDefaultStyle = false,
        )
    }.toList()
