package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.runtime.Composable

import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted

import fr.ixvator.features.proorderdetails.ui.entities.OrderState

@Composable
fun ItemStepTag(
    label: String,
    style: OrderState.Style
) {
    // The when is exhaustive over Style, so adding a style fails to compile until it is mapped
    // here. WAITING and CANCELED deliberately share Main.
    val intent: TagIntent = when (style) {
        OrderState.Style.VALIDATION -> TagIntent.Success
        OrderState.Style.DISPUTE -> TagIntent.Danger
        OrderState.Style.ACTION -> TagIntent.Alert
        OrderState.Style.WAITING,
        OrderState.Style.CANCELED -> TagIntent.Main
    }

    TagTinted(text = label, intent = intent)
}
