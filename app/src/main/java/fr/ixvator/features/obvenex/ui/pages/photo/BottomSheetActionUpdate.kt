/*
 * Replaces only the bottom sheet action of the screen state, leaving other fields unchanged.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

private class BottomSheetActionUpdate(private val action: PhotoScreenBottomSheetAction
) : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(bottomSheetAction = action)
    }
}
