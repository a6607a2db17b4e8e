/*
 * Wraps ShippingWeightListBottomSheet in a composable that passes its sheet state, coroutine
 * scope, weight list and callbacks straight through. The caller owns the sheet state and scope,
 * and learns about selection and dismissal only through the two callbacks.
 */
package fr.ixvator.features.obvenex.ui.views.shippingdeposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.bottomsheet.SheetState

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * The caller must supply the coroutine scope and sheet state that drive the bottom sheet, while
 * the modifier defaults to an empty Modifier.
 */
@Composable
internal fun ShippingWeightListModalScreen(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    weightList: ImmutableList<ShippingWeightUIModel>,
    onWeightSelected: (ShippingWeightUIModel) -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every argument is passed by name, so the changed order relative to the parameter list swaps
    // nothing.
    ShippingWeightListBottomSheet(
        onDismissBottomSheet = onDismissBottomSheet,
        weightList = weightList.toImmutableList(),
        onWeightSelected = onWeightSelected,
        sheetState = sheetState,
        coroutineScope = coroutineScope,
        modifier = modifier
    )
}
