/*
 * Builds the list of Showkase browser entries for OrderItemThemePreview, one entry per value of
 * the preview parameter provider, in the order the provider yields them. The trailing index in
 * each key keeps the keys distinct across values.
 */
package fr.ixvator.features.proorderdetails.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One Showkase component per value of the preview parameter provider.
public val frleboncoinfeaturesproorderdetailsuiDefaultGroupOrderItemThemePreview:
        List<ShowkaseBrowserComponent> =
    SparkPreviewParamProvider().values.iterator().asSequence()
        .mapIndexed { index, previewParam ->
            ShowkaseBrowserComponent(
                componentKey = "fr.ixvator.features.proorderdetails.ui_null_DefaultGroup_OrderItemThemePreview_0_null_$index",
                group = "Default Group",
                componentName = "OrderItemThemePreview",
                componentKDoc = "",
                component = @Composable {
                    // Renders the preview with the parameter value captured for this entry.
                    OrderItemThemePreview(
                        previewParam,
                    )
                },
                isDefaultStyle = false,
            )
        }
        .toList()
