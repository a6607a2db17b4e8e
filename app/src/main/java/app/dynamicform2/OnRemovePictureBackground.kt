/*
 * Form event carrying a photo's background-removal state for handling.
 */
package app.dynamicform2

import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState

data class OnRemovePictureBackground(
    val photoRemovalModel: PhotoBackgroundRemovalState
) : FormEvent
