/*
 * Reducer that replaces state.photos with the constructor's list after toImmutableList; it filters
 * nothing, so callers must pass the already reduced list.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import kotlinx.collections.immutable.toImmutableList

internal class PhotoViewModelRemovePhoto(private val newPhotoList: List<DepositPhoto>) : (PhotoScreenState) -> PhotoScreenState {

    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(photos = newPhotoList.toImmutableList())
    }
}
