/*
 * Lists the actions the photo page can ask its screen to perform, as a sealed interface so that a
 * `when` over it must handle every case; the data class variants carry what the screen needs, such
 * as a background-removal state, an error or a message type.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoMessageType
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoPageError

/**
 * Screen action of the photo page.
 */
internal sealed interface PhotoScreenAction {

    /**
     * Data object with no payload, for when there is nothing for the screen to do.
     */
    data object None : PhotoScreenAction

    data class ShowBackgroundlessPhotoPreview(
        val photoBackgroundRemovalUi: PhotoBackgroundRemovalState
    ) : PhotoScreenAction

    data object CancelBackgroundlessPhoto : PhotoScreenAction

    /**
     * Holds a PhotoPageError rather than text.
     */
    data class DisplaySnackBarError(
        val message: PhotoPageError
    ) : PhotoScreenAction

    data object DisplayPhotoPicker : PhotoScreenAction

    data class DisplaySnackBarMessage(
        val photoMessageType: PhotoMessageType
    ) : PhotoScreenAction

    data object ValidateBackgroundlessPhoto : PhotoScreenAction
}
