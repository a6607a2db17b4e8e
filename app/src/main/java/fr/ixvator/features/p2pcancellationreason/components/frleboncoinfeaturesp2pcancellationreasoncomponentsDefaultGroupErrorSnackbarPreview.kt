/*
 * Builds the list of Showkase browser entries for ErrorSnackbarPreview, one entry per value the
 * preview parameter provider yields, in the order it yields them. The key of each entry ends with
 * that value's index, so the keys stay distinct: with three values the keys end in _0, _1 and _2.
 */
package fr.ixvator.features.p2pcancellationreason.components

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One Showkase component per value of the preview parameter provider.
public val frleboncoinfeaturesp2pcancellationreasoncomponentsDefaultGroupErrorSnackbarPreview:
        List<ShowkaseBrowserComponent> =
    SparkPreviewParamProvider().values.iterator().asSequence()
        .mapIndexed { index, previewParam ->
            ShowkaseBrowserComponent(
                componentKey = "fr.ixvator.features.p2pcancellationreason.components_null_DefaultGroup_ErrorSnackbarPreview_0_null_$index",
                group = "Default Group",
                componentName = "ErrorSnackbarPreview",
                componentKDoc = "",
                component = @Composable {
                    // Each entry renders the preview with the parameter value captured for that
                    // entry.
                    ErrorSnackbarPreview(
                        previewParam,
                    )
                },
                isDefaultStyle = false,
            )
        }
        .toList()
