package fr.ixvator.features.obvenex.ui.pages.photo

import java.util.Collections

import kotlinx.collections.immutable.toImmutableList

/**
 * Create a new list with the given photos swapped
 * @param targetIndex
 *        The index of the target photo
 * @param sourceIndex
 *        The index of the source photo.
 */
private class MovePictureUpdate(private val targetIndex: Int, private val sourceIndex: Int
) : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(
            photos = state.photos.toMutableList().apply {
                // Throws IndexOutOfBoundsException if either index is outside the list; equal
                // indices leave the order unchanged. Example: swapping 0 and 2 in [a, b, c] gives
                // [c, b, a].
                Collections.swap(this, targetIndex, sourceIndex)
            }.toImmutableList()
        )
    }
}
