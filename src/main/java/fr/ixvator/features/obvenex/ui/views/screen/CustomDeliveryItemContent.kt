/*
 * Draws the custom delivery section of the list: vertical spacing, a divider, more spacing, then
 * the custom option row. The checked and price-enabled flags come from the view model state. The
 * price text lives in a shared mutable state that the row writes to directly, with each edit
 * replacing the whole value.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.divider.Divider

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.RennoLinViewModel

class CustomDeliveryItemContent(
    private val state: RennoLinViewModel.RennoLinState,
    private val onCustomDeliveryCheckedChange: () -> Unit,
    private val customDeliveryPrice: MutableState<String>,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(Modifier.padding(vertical = 8.dp))
        Divider()
        Spacer(Modifier.padding(vertical = 16.dp))
        // Toggling calls the callback without the new value, so the box only changes once
        // state.isCustomDeliveryChecked changes.
        CustomOption(
            isChecked = state.isCustomDeliveryChecked,
            price = customDeliveryPrice.value,
            onCheckedChange = CustomDeliveryCheckedLambda(
                onCustomDeliveryCheckedChange
            ),
            onPriceChange = CustomDeliveryPriceLambda(
                customDeliveryPrice
            ),
            priceEnabled = state.isCustomDeliveryEnabled
        )
    }
}
