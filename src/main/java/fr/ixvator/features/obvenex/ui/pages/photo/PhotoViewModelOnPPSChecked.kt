/*
 * Handles the PPS toggle: it builds the new max-photo state from the passed snapshot, picks a
 * matching subtitle, then writes both into _screenState in one update.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.common.android.lifecycle.update
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState

internal suspend fun PhotoViewModel.onPPSChecked(
    screenState: PhotoScreenState,
    isChecked: Boolean
) {

    // Precondition: maxPhotoActivatedState must be PPSNotActivatedByDefault, or the cast throws
    // ClassCastException.
    val newPPSState: MaxPhotoActivatedState =
        (screenState.maxPhotoActivatedState as MaxPhotoActivatedState.PPSNotActivatedByDefault)
            .copy(isActivated = isChecked)

    val subtitle = getSubtitle(isPPSActivated = isChecked)

    _screenState.update {
        it.copy(
            pps = it.pps.copy(
                isActive = isChecked,
                subtitle = subtitle
            ),
            maxPhotoActivatedState = newPPSState,
        )
    }
}
