/*
 * Stores an updated photo list: the repository receives the photos as models and the success state
 * receives the same list, and for any caseIndex other than 0 the photo order is then tracked once
 * the navigation context arrives.
 */
package app.deposit.photo2

import app.lorbenix.toPhotoModel
import app.util.checks.asCollection
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto

internal class PhotoListLambda(
    private val caseIndex: Int,
    private val viewModel: PelraTiaViewModel,
    private val photos: ArrayList<DepositPhoto>,
) {
    suspend fun invoke() {
        viewModel.photoRepository.updateImages(photos.map(DepositPhoto::toPhotoModel))
        viewModel.stepState.repeatOnSuccess { old -> old.copy(photos = photos.asCollection()) }
        // Only the second variant reports the new photo order
        if (caseIndex != 0) {
            viewModel.getNavigationContextAsync().await()?.userJourney?.let { viewModel.scope.trackPhotoOrder(it) }
        }
    }
}
