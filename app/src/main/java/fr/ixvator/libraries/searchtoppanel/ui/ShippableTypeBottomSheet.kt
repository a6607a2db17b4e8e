/*
 * Renders the shippable-type picker as three labelled radio buttons, either inside a Material 3
 * modal bottom sheet or as a padded column with its own drag handle and title. Selection state
 * lives with the caller. Each button is selected by comparing it with the passed type, and a click
 * only reports the chosen type through onShippableTypeSelected, so the caller must pass the new
 * value back for the selection to move. Neither variant dismisses itself after a choice. The modal
 * variant reports user dismissal through onDismiss.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.bottomsheet.DragHandle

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
    shippableType: ShippableType = ShippableType.ShippingByHandOrDelivery,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // The default sheet state skips the half-expanded stop, so the sheet opens fully expanded.
    // onDismiss runs when the user dismisses the sheet, such as by swiping it away or tapping
    // outside, not when an option is picked.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState
    ) {
        // selectableGroup gives the column radio-group semantics, so accessibility services treat
        // the three buttons as one mutually exclusive set.
        Column(modifier = Modifier.selectableGroup()) {
            // Order shown is ShippingByHand, ShippingDeliveryOnly, then ShippingByHandOrDelivery;
            // exactly one button is selected because each compares against the single
            // shippableType value.
            RadioButtonLabelled(
                selected = shippableType == ShippableType.ShippingByHand,
                onClick = { onShippableTypeSelected(ShippableType.ShippingByHand) }
            ) {
                Text(
                    text = stringResource(id = R.string.search_chip_shippable_choice_only_by_hand),
                    style = SparkTheme.typography.body2
                )
            }
            RadioButtonLabelled(
                selected = shippableType == ShippableType.ShippingDeliveryOnly,
                onClick = { onShippableTypeSelected(ShippableType.ShippingDeliveryOnly) }
            ) {
                Text(
                    text = stringResource(id = R.string.search_chip_shippable_choice_shippable_only),
                    style = SparkTheme.typography.body2
                )
            }
            // ShippingByHandOrDelivery is also the default parameter, so when no type is passed this
            // option is the one shown as selected.
            RadioButtonLabelled(
                selected = shippableType == ShippableType.ShippingByHandOrDelivery,
                onClick = { onShippableTypeSelected(ShippableType.ShippingByHandOrDelivery) }
            ) {
                Text(
                    text = stringResource(id = R.string.search_chip_shippable_choice_any),
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Non-modal overload that only lays out the content and leaves the hosting container to the
 * caller. It has no dismiss callback and no default type, so the selected type must always be
 * passed.
 */
@Composable
fun ShippableTypeBottomSheet(
    shippableType: ShippableType,
    onShippableTypeSelected: (ShippableType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Fills the width with 16 dp of padding on the top and sides and 40 dp at the bottom, which
    // leaves extra space below the last radio button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShippableTypeBottomSheetContent(
            shippableType,
            onShippableTypeSelected
        )
    }
}

/**
 * Declared on ColumnScope because the drag handle is centred with align, which is available only
 * inside a Column. Items stack as handle, 16 dp gap, headline, 16 dp gap, then the radio group.
 */
@Composable
fun ColumnScope.ShippableTypeBottomSheetContent(
    type: ShippableType,
    onShippableTypeSelected: (ShippableType) -> Unit
) {
    DragHandle(Modifier.align(Alignment.CenterHorizontally))
    Spacer(Modifier.size(16.dp))
    Text(
        stringResource(R.string.search_chip_shippable_choose_label),
        style = SparkTheme.typography.headline2
    )
    Spacer(Modifier.size(16.dp))
    DeliveryRadioGroup(type, onShippableTypeSelected)
}

/**
 * Emits the three options straight into the caller's Column, in the same order as the modal
 * variant but with different label strings. The first positional argument of each button is its
 * selected flag, which is true only for the button matching type.
 */
@Composable
fun ColumnScope.DeliveryRadioGroup(
    type: ShippableType,
    onShippableTypeSelected: (ShippableType) -> Unit
) {
    RadioButtonLabelled(
        type == ShippableType.ShippingByHand,
        onClick = {
            onShippableTypeSelected(ShippableType.ShippingByHand)
        },
    ) {
        Text(stringResource(R.string.search_chip_shippable_by_hand_label))
    }
    RadioButtonLabelled(
        type == ShippableType.ShippingDeliveryOnly,
        onClick = {
            onShippableTypeSelected(ShippableType.ShippingDeliveryOnly)
        },
    ) {
        Text(stringResource(R.string.search_chip_shippable_by_deliver_only_label))
    }
    RadioButtonLabelled(
        type == ShippableType.ShippingByHandOrDelivery,
        onClick = {
            onShippableTypeSelected(ShippableType.ShippingByHandOrDelivery)
        },
    ) {
        Text(stringResource(R.string.search_chip_shippable_either_label))
    }
}
