/*
 * Lists InformationScreenPreview in the Showkase browser once for each SparkPreviewParamProvider
 * value, and each entry draws the screen with its own value.
 */
package fr.ixvator.features.tortenia.ui.information

import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val frleboncoinfeaturesproshopuiinformationDefaultGroupInformationScreenPreview:
    List<ShowkaseBrowserComponent> =
        SparkPreviewParamProvider().values.iterator().asSequence().mapIndexed {
            // The $index at the end of the key keeps each key unique; the first value gets _0.
            index, previewParam ->
                ShowkaseBrowserComponent(
                    componentKey =
                    "fr.ixvator.features.tortenia.ui.information_null_DefaultGroup_InformationScreenPreview_0_null_$index",
                    group = "Default Group",
                    componentName = "InformationScreenPreview",
                    componentKDoc = "",
                    component = {
InformationScreenPreview(
    previewParam
)
                    },
                    isDefaultStyle = false
                )
            }.toList()
