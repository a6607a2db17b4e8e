package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState

/**
 * Sets the PPS status of the state
 * @param subtitle
 *        The subtitle.
 * @param ppsState
 *        The PPS state.
 * @param isChecked
 *        Is checked.
 * @param screenState
 *        The screen state.
 */
private class PpsCheckedUpdate(
    private val subtitle: SubtitleMessage,
    private val ppsState: MaxPhotoActivatedState.PPSNotActivatedByDefault,
    private val isChecked: Boolean,
    private val screenState: PhotoScreenState
) : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(
            subtitleMessage = subtitle,
            maxPhotoActivatedState = ppsState,
            maxPhotoCount = if (isChecked) {
                (screenState.maxPhotoActivatedState as MaxPhotoActivatedState.PPSNotActivatedByDefault)
                    .uploadablePhotoCountWithPps
            } else {
                screenState.maxPhotoActivatedState.uploadablePhotoCount
            }
        )
    }
}
