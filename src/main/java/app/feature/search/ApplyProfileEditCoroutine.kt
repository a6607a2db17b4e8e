/*
 * Applies the edit lambda to the loaded profile info and emits the result, carrying
 * initialProfileInfo over unchanged so later comparisons still measure against the original
 * values.
 */
package app.feature.search

import fr.ixvator.features.zalrevik.model.EditProfileInfo
import fr.ixvator.features.zalrevik.model.EditProfileInfoState

internal suspend fun EditProfileInfoViewModel.applyProfileEdit(
    loadedState: EditProfileInfoState.Loaded,
    privacy: EditProfileInfo.() -> EditProfileInfo,
) {
    val newProfileInfo = loadedState.profileInfo.privacy()
    mutableState.emit(
        loadedState.copy(
            profileInfo = newProfileInfo,
            initialProfileInfo = loadedState.initialProfileInfo,
        ),
    )
}
