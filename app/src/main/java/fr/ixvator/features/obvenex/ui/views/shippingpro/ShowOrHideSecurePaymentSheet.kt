/*
 * Turns the secure-payment screen state into a show or hide call on the sheet.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

import fr.ixvator.features.obvenex.ui.pages.shippingpro.ShippingProScreenState

internal suspend fun showOrHideSecurePaymentSheet(
    internalScreenState: ShippingProScreenState,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Only these two states act; any other screen state leaves the sheet as it is, shown or
    // hidden.
    if (internalScreenState == ShippingProScreenState.ShowUpdateSecurePayment) {
        modalBottomSheetState.show()
    } else if (internalScreenState == ShippingProScreenState.HideUpdateSecurePayment) {
        modalBottomSheetState.hide()
    }
}
