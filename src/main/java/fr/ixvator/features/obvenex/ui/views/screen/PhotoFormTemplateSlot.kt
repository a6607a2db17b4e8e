/*
 * Holds the photo screen state and its callbacks in an object that can be used as a composable
 * lambda with a ColumnScope receiver, so a form template can place it in its column.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenModalAction
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenState
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoScreenEvent

internal class PhotoFormTemplateSlot(
    private val state: PhotoScreenState,
    private val onMovePicture: (dragIndex: Int, dropIndex: Int) -> Unit,
    private val onPictureCardClick: (itemIndex: Int) -> Unit,
    private val onEvent: (event: PhotoScreenEvent) -> Unit,
    private val onModalAction: (action: PhotoScreenModalAction) -> Unit
) : @Composable ColumnScope.() -> Unit {

    /**
     * Because this class implements a receiver function type, the ColumnScope receiver arrives
     * here as an ordinary parameter. It is passed on as the explicit scope argument, and every
     * stored value is forwarded unchanged.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        PhotoFormTemplateContent(
            scope = scope,
            state = state,
            movePicture = onMovePicture,
            onPictureCardClick = onPictureCardClick,
            onEvent = onEvent,
            onModalAction = onModalAction
        )
    }
}
