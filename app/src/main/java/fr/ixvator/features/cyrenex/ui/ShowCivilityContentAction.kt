/*
 * Sets the shared bottom sheet state to civility content, so composables reading that state
 * recompose to show it.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.MutableState

internal class ShowCivilityContentAction(
    private val bottomSheetContent: MutableState<ProBottomSheetContentType>
): () -> Unit {
    override fun invoke() {
        bottomSheetContent.value = ProBottomSheetContentType.CivilityContent
    }

}
