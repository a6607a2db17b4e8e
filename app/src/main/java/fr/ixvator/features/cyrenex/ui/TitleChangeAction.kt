/*
 * Forwards a picked title to the supplied callback first, then resets the shared bottom sheet
 * state to empty content.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.MutableState
import fr.ixvator.features.cyrenex.model.TitleUiModel

internal class TitleChangeAction(
    private val onTitleChange: (TitleUiModel) -> Unit,
    private val bottomSheetContent: MutableState<ProBottomSheetContentType>
): (TitleUiModel) -> Unit {
    override fun invoke(title: TitleUiModel ) {
        onTitleChange.invoke(title)
        bottomSheetContent.value = ProBottomSheetContentType.EmptyContent
    }
}
