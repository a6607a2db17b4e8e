package fr.ixvator.features.obvenex.ui.pages.photo

/**
 * Changes only isSubmitButtonLoading; all other state is kept as is.
 */
internal class PhotoViewModelSetSubmitButtonStateUpdate(private val isLoading: Boolean) : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState =
        state.copy(
            isSubmitButtonLoading = isLoading,
        )
}
