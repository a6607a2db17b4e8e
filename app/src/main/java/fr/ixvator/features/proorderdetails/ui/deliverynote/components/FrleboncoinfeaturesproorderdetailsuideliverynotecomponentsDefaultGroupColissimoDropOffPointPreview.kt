/*
 * Adds ColissimoDropOffPointPreview to the Showkase browser once for each value from
 * SparkPreviewParamProvider, so each preview parameter shows as its own entry under "Default
 * Group".
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.components

import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val frleboncoinfeaturesproorderdetailsuideliverynotecomponentsDefaultGroupColissimoDropOffPointPreview:
    List<ShowkaseBrowserComponent> =
        SparkPreviewParamProvider().values.iterator().asSequence().mapIndexed {
            // The index is added to the end of the key so that entries stay distinct: three
            // parameters give keys ending in _0, _1 and _2. An empty provider gives an empty list.
            index, previewParam ->
                ShowkaseBrowserComponent(
                    componentKey =
                    "fr.ixvator.features.proorderdetails.ui.deliverynote.components_null_DefaultGroup_ColissimoDropOffPointPreview_0_null_$index",
                    group = "Default Group",
                    componentName = "ColissimoDropOffPointPreview",
                    componentKDoc = "",
                    component = {
ColissimoDropOffPointPreview(
    param = previewParam
)
                    },
                    isDefaultStyle = false
                )
            }.toList()
