package fr.ixvator.features.searchlocation.ui

import androidx.compose.runtime.Composable

// Innermost dialog content: the delivery info with its default modifier.
internal object ComposableSingletonsDeliveryInfoDialogFragmentKt1 {
    val content: @Composable () -> Unit = {
        DeliveryInfoUi()
    }
}
