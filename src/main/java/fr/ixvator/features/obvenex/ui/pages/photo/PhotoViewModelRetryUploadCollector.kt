/*
 * Passes each LocalPhoto emitted by the collected flow to the view model's
 * onDepositPhotoCollected, and suspends until that call returns.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import kotlinx.coroutines.flow.FlowCollector

class PhotoViewModelRetryUploadCollector(
    private val model: PhotoViewModel
) : FlowCollector<DepositPhoto.LocalPhoto> {
    override suspend fun emit(value: DepositPhoto.LocalPhoto) {
        model.onDepositPhotoCollected(value)
    }
}
