/*
 * Runs the payment-completion callback each time the sheet's visibility reads as hidden.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import androidx.compose.runtime.snapshotFlow

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun collectSheetVisibility(
    modalBottomSheetState: ModalBottomSheetState,
    completePaymentUpdate: () -> Unit
) {
    // The first emission is the current visibility, so a sheet that is already hidden triggers the
    // callback at once; collecting suspends until the calling coroutine is cancelled.
    snapshotFlow(IsSheetVisible(modalBottomSheetState))
        .collect(CompletePaymentCollector(completePaymentUpdate))
}
