/*
 * Sets the shared bottom sheet state to empty content, so composables reading that state recompose
 * without it.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.MutableState

internal class ShowEmptyContentAction(
    private val bottomSheetContent: MutableState<ProBottomSheetContentType>
): () -> Unit {
    override fun invoke() {
        bottomSheetContent.value = ProBottomSheetContentType.EmptyContent
    }

}
