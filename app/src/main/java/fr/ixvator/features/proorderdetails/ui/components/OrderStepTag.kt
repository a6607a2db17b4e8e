package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.runtime.Composable

import app.order2.PurchaseStepStatus
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted

@Composable
fun ItemStepTag(
    label: String,
    style: PurchaseStepStatus
) {
    // The when is exhaustive over PurchaseStepStatus, so adding a style fails to compile until it is mapped
    // here. WAITING and CANCELED deliberately share Main.
    val intent: TagIntent = when (style) {
        PurchaseStepStatus.VALIDATION -> TagIntent.Success
        PurchaseStepStatus.DISPUTE -> TagIntent.Danger
        PurchaseStepStatus.ACTION -> TagIntent.Alert
        PurchaseStepStatus.WAITING,
        PurchaseStepStatus.CANCELED -> TagIntent.Main
    }

    TagTinted(text = label, intent = intent)
}
