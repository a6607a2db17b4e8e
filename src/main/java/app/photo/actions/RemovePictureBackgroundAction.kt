/*
 * UI action asking to remove a picture background with the given removal state; toString labels it
 * OnRemovePictureBackground.
 */
package app.photo.actions

import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState

internal data class RemovePictureBackgroundAction(
    val photoRemovalModel: PhotoBackgroundRemovalState
) : PhotoUiAction {
    override fun toString(): String = "OnRemovePictureBackground(photoRemovalModel=$photoRemovalModel)"
}
