/*
 * Acts on photos picked for the deposit, using the SuccessState held by the view model. Adding
 * trims the batch to the room left under the photo limit, reports any overflow, may ask for PPS
 * activation, and streams the uploads into a PhotoUploadCollector. Saving maps each photo to its
 * stored form and passes the list to the photo repository.
 */
package app.deposit.photo2

import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import photoerror.PhotoDepositError
import photomapper.toStoredPhoto
import photostate.ActivatePpsAction
import app.deposit.state.SuccessState

// Variant 0 adds the picked photos to the deposit, any other variant saves them.
class DepositPhotoAddition(
    private val viewModel: PelraTiaViewModel,
    private val photos: List<DepositPhoto>,
    private val variant: Int,
) {

    suspend operator fun invoke(fromState: CoroutineScope): Unit = when (variant) {
        0 -> addPhotos()
        else -> savePhotos()
    }

    private suspend fun addPhotos() {
        // Nothing is added or uploaded until the page has reached SuccessState.
        val successState = viewModel.stateFlow.value as? SuccessState
            ?: return
        val currentPhotoNumber = successState.photos.size
        // For optional PPS the with-PPS count is the ceiling, so photos beyond the current limit
        // are still accepted up to it.
        val maxPhotoCount = when (val max = (viewModel.stateFlow.value as? SuccessState)?.maxPhotoActivatedState) {
            null -> 0
            is MaxPhotoActivatedState.DefaultPPSActivated -> max.uploadablePhotoCount
            is MaxPhotoActivatedState.PPSNotActivatedByDefault -> max.uploadablePhotoCountWithPps
        }
        // Example: limit 10 with 7 photos already leaves 3; a negative remainder is clamped at 0.
        val remainingCount = (maxPhotoCount - currentPhotoNumber).coerceAtLeast(0)
        val photosToAdd = photos.take(remainingCount)
        val exceed = photos.size > photosToAdd.size

        // Even when the error is shown, the photos that fit are still uploaded below.
        if (exceed) {
            viewModel.showError(PhotoDepositError.MAX_PHOTO_REACHED_ERROR)
        } else {
            // Example: current limit 5, with-PPS limit 10, 4 photos held and 3 picked. All 3 fit,
            // but 7 exceeds 5, so the state asks for PPS activation.
            if (photosToAdd.size + currentPhotoNumber > successState.maxPhotoCount) {
                viewModel.stateFlow.update { state ->
                    // This copies the value passed to update, so a change made since the state
                    // was read above is kept.
                    (state as? SuccessState)?.copy(action = ActivatePpsAction) ?: state
                }
            }
        }

        // Each upload result is collected by PhotoUploadCollector with index 0, and collection
        // suspends until the upload flow completes.
        if (photosToAdd.isNotEmpty()) {
            viewModel.photoUploader.uploadPhotos(photosToAdd).collect(
                PhotoUploadCollector(viewModel, 0)
            )
        }
    }

    private suspend fun savePhotos() {
        // Every given photo is converted by toStoredPhoto before the repository call.
        viewModel.photoRepository.updateImages(
            images = photos.map { toStoredPhoto(it) }
        )
    }
}
