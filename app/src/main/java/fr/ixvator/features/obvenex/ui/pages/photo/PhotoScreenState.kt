/*
 * Immutable state for a photo step of a form, holding the photos, submit button flags, camera
 * permission and pending screen, bottom sheet and modal actions; the bottom sheet and modal
 * default to None, and the visible photos are derived from the full list.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal data class PhotoScreenState(
    val step: StepState,
    val subtitle: SubtitleMessage,
    val isSubmitButtonEnabled: Boolean,
    val isSubmitButtonLoading: Boolean,
    val isFirstStep: Boolean,
    val maxPhotoActivatedState: MaxPhotoActivatedState,
    val action: PhotoScreenAction,
    val countDisplayedPhoto: Int,
    val photos: ImmutableList<DepositPhoto>,
    val cameraPermissionState: CameraPermissionState,
    val bottomSheetAction: PhotoScreenBottomSheetAction = PhotoScreenBottomSheetAction.None,
    val photoScreenModalAction: PhotoScreenModalAction = PhotoScreenModalAction.None
) {
    /**
     * Rebuilt on each read from the first countDisplayedPhoto photos; with 5 photos, a count of 3
     * gives 3 and a count of 8 gives all 5, while a negative count makes take throw.
     */
    val displayedPhoto: ImmutableList<DepositPhoto>
        get() = photos.take(countDisplayedPhoto).toImmutableList()
}
