package fr.ixvator.features.obvenex.ui.pages.photo

/**
 * Stateless, so a single object serves every call; it only sets action.
 */
internal object PhotoViewModelValidateBackgroundlessPhotoUpdate : (PhotoScreenState) -> PhotoScreenState {

    override fun invoke(
        state: PhotoScreenState
    ): PhotoScreenState =
        state.copy(action = PhotoScreenAction.ValidateBackgroundlessPhoto,)
}
