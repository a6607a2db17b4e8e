/*
 * Replaces only the modal action of the screen state, leaving the pending action untouched.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

private class ModalActionUpdate(private val action: PhotoScreenModalAction
) : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(photoScreenModalAction = action)
    }
}
