/*
 * Hides the given sheet; it must run in a coroutine because the state's hide call suspends.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun hideModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
