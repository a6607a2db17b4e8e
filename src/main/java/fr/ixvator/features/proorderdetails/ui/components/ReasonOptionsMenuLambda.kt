/*
 * Fills a dropdown menu with one item per incident reason. Each item shows the reason's localized
 * label. It also gets a click handler built from that option and the shared selected-reason,
 * selected-text and expanded states.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.menu.DropdownMenuItem
import fr.ixvator.features.proorderdetails.models.IncidentReasonKey
import fr.ixvator.features.proorderdetails.models.IncidentReasonUi

internal data class ReasonOptionsMenuLambda(
    private val reasonOptions: List<IncidentReasonUi>,
    private val selectedOptionReason: MutableState<IncidentReasonKey?>,
    private val selectedOptionText: MutableState<Int?>,
    private val optionsExpanded: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Items follow the list order, and an empty list yields a menu with no items. Each label
        // is resolved here during composition, because stringResource can only be called from a
        // composable.
        reasonOptions.forEach { optionModel ->
            DropdownMenuItem(
                text = ReasonItemContentLambda(label = stringResource(optionModel.label)),
                onClick = ReasonItemClickLambda(
                    optionModel = optionModel,
                    selectedReason = selectedOptionReason,
                    selectedText = selectedOptionText,
                    expanded = optionsExpanded
                )
            )
        }
    }
}
