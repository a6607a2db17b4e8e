/*
 * Shows a read-only select field holding a chosen quantity, and a modal bottom sheet that lists
 * every whole number from 1 up to the state's stock. Tapping the field toggles a local open flag,
 * which decides whether the sheet is composed at all. Picking a row writes the number to both the
 * local display text and state.selectedQuantity, then closes the sheet. The field shows "1" until
 * a row is picked, whatever selectedQuantity held before.
 */
package com.fenlelia.libraries.obrarex.multiquantity.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.obrarex.R
import com.fenlelia.libraries.obrarex.multiquantity.MultiQuantityState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.SelectTextField

@Composable
fun MultiQuantity(state: MultiQuantityState, modifier: Modifier = Modifier) {
    // Returning before the remember calls drops their slots, so hiding and then reshowing the
    // selector resets the open flag and the display text to "1".
    if (!state.shouldDisplayMultiQuantitySelector) return
    // Starts hidden and skips the half-open stop, so the sheet opens straight to full height.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Hidden,
    )
    var isOpenStockModalBottomSheet by remember { mutableStateOf(false) }
    var displayedQuantity by remember { mutableStateOf("1") }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field's own dropdown never opens: expanded is fixed at false and the menu content is
        // empty, so onExpandedChange serves only as the tap handler that flips the sheet flag.
        SelectTextField(
            value = displayedQuantity,
            onValueChange = {},
            expanded = false,
            onExpandedChange = { isOpenStockModalBottomSheet = !isOpenStockModalBottomSheet },
            onDismissRequest = { isOpenStockModalBottomSheet = false },
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = stringResource(id = R.string.obrarex_multi_quantity_label),
        ) {}
        if (isOpenStockModalBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = { isOpenStockModalBottomSheet = false },
                sheetState = modalBottomSheetState,
            ) {
                // The order matters only in that both values are set before the flag clears and
                // removes the sheet from composition.
                MultiQuantityModalBottomSheetContent(
                    displayedStock = state.stock,
                    onStockClick = { clickedStock ->
                        displayedQuantity = clickedStock.toString()
                        state.selectedQuantity = clickedStock
                        isOpenStockModalBottomSheet = false
                    },
                )
            }
        }
    }
}

@Composable
fun MultiQuantityModalBottomSheetContent(
    displayedStock: Int,
    onStockClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The interop connection lets the list's scrolling take part in nested scrolling with a
    // View-based scrolling parent.
    LazyColumn(
        modifier = modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        item {}
        // With stock 3 this yields rows 1, 2 and 3; with stock 0 or below the range is empty and
        // only the blank leading item remains.
        for (stock in 1..displayedStock) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onStockClick(stock) }
                        .padding(start = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = stock.toString(), style = SparkTheme.typography.body2)
                }
            }
        }
    }
}
