/*
 * Supplies the Showkase browser with the radio button all-states preview once for each
 * ThemeProvider value, grouped under "Toggles".
 */
package com.fenlelia.spark.components.toggles

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList() consumes the lazy sequence at once, so the entries are fixed when the property is
 * initialized.
 */
public val AllStatesRadioButtonPreviewTogglesRadioButton : List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
        ShowkaseBrowserComponent(group = "Toggles", componentKey = "com.fenlelia.spark.components.toggles_AllStatesRadioButtonPreview_null_Toggles_RadioButton_0_null_$i", componentName = "RadioButton", componentKDoc = "", isDefaultStyle = false, component = {
AllStatesRadioButtonPreview(previewParam)
})
}.toList()
