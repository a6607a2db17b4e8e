/*
 * Callback that delegates to openMenu, passing the held view model and bottom-sheet mode state so
 * that function can act on both.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.MutableState

import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetMode

internal class OpenMenuAction(
    private val viewModel: ProfileHeaderViewModel,
    private val sheetModeState: MutableState<BottomSheetMode>
) : () -> Unit {
    override fun invoke() {
        openMenu(viewModel, sheetModeState)
    }
}
