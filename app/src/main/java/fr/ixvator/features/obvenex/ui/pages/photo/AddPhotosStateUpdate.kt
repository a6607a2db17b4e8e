/*
 * Returns a copy of the screen state with one local photo per given path appended after the
 * existing photos, in path order; duplicate paths each add their own photo.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto

import kotlinx.collections.immutable.toImmutableList

private class AddPhotosStateUpdate(private val maxPhotoPaths: List<String>
) : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(
            photos =  (
                state.photos +
                    maxPhotoPaths.map { path -> DepositPhoto.LocalPhoto(path = path) }
                ).toImmutableList()
        )
    }
}
