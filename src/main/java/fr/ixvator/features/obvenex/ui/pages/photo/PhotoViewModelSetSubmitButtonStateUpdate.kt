package fr.ixvator.features.obvenex.ui.pages.photo

/**
 * Changes only isSubmitLoading; all other state is kept as is.
 */
class PhotoViewModelSetSubmitButtonStateUpdate(private val isLoading: Boolean) : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState =
        state.copy(
            isSubmitLoading = isLoading,
        )
}
