package fr.ixvator.libraries.searchtoppanel.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import fr.ixvator.libraries.searchtoppanel.R
import fr.ixvator.search.ShippableType

/**
 * Displays a bottom sheet allowing the user to choose their preferred shipping type.
 * @param onShippableTypeSelected Callback for shippable type selection.
 * @param onDismiss Callback for dismissing the bottom sheet.
 * @param shippableType The current selected shippable type.
 * @param sheetState The state of the modal bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShippableTypeBottomSheet(
    onShippableTypeSelected: (ShippableType) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    shippableType: ShippableType = ShippableType.ANY,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // Dismissal never changes the selection; onDismiss is called without a value, so the caller
    // keeps its current shippable type.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState
    ) {
        // selectableGroup marks the three radio buttons as one group for accessibility, so they
        // are announced as a single-choice set.
        Column(modifier = Modifier.selectableGroup()) {
            // Order shown is ONLY_HAND, SHIPPABLE, then ANY; exactly one button is selected
            // because each compares against the single shippableType value.
            RadioButtonLabelled(
                selected = shippableType == ShippableType.ONLY_HAND,
                onClick = { onShippableTypeSelected(ShippableType.ONLY_HAND) }
            ) {
                Text(
                    text = stringResource(id = R.string.search_chip_shippable_choice_only_by_hand),
                    style = SparkTheme.typography.body2
                )
            }
            RadioButtonLabelled(
                selected = shippableType == ShippableType.SHIPPABLE,
                onClick = { onShippableTypeSelected(ShippableType.SHIPPABLE) }
            ) {
                Text(
                    text = stringResource(id = R.string.search_chip_shippable_choice_shippable_only),
                    style = SparkTheme.typography.body2
                )
            }
            // ANY is also the default parameter, so when no type is passed this option is the one
            // shown as selected.
            RadioButtonLabelled(
                selected = shippableType == ShippableType.ANY,
                onClick = { onShippableTypeSelected(ShippableType.ANY) }
            ) {
                Text(
                    text = stringResource(id = R.string.search_chip_shippable_choice_any),
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}
