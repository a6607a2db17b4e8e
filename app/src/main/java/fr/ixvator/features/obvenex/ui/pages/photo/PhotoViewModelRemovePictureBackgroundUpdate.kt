/*
 * Reducer that puts the given ImmutableList into state.photos as is, with no conversion or checks,
 * and keeps every other state field.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import kotlinx.collections.immutable.ImmutableList

internal class PhotoViewModelRemovePictureBackgroundUpdate(
    private val photos: ImmutableList<DepositPhoto>
): (PhotoScreenState) -> PhotoScreenState {

    override fun invoke(
        state: PhotoScreenState
    ) = state.copy(photos = photos)
}
