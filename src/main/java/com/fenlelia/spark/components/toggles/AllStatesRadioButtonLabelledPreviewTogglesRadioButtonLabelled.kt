/*
 * Turns each ThemeProvider value into a Showkase browser entry named "RadioButtonLabelled" that
 * draws the labelled radio button all-states preview for that value.
 */
package com.fenlelia.spark.components.toggles

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Keys differ only in the trailing mapIndexed index, so the first value's key ends in "_0"; with
 * no values the list is empty.
 */
public val AllStatesRadioButtonLabelledPreviewTogglesRadioButtonLabelled : List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
        ShowkaseBrowserComponent(group = "Toggles", componentKey = "com.fenlelia.spark.components.toggles_AllStatesRadioButtonLabelledPreview_null_Toggles_RadioButtonLabelled_0_null_$i", componentName = "RadioButtonLabelled", componentKDoc = "", isDefaultStyle = false, component = {
AllStatesRadioButtonLabelledPreview(previewParam)
})
}.toList()
