/*
 * Shows the sheet while the screen state holds a single-select question state, and hides it
 * otherwise.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

import fr.ixvator.features.obvenex.ui.dynamicform.state.ScreenState

internal suspend fun showOrHideSheet(
    screenState: ScreenState?,
    modalBottomSheetState: ModalBottomSheetState
) {
    // A null screen state also reaches the hide branch, the same as a state with no question.
    if (screenState?.singleSelectQuestionState != null) {
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
