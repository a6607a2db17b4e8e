/*
 * FlowCollector that hands each emitted LocalPhoto to onDepositPhotoCollected on the given view
 * model, and the upstream flow waits for each call to finish.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import kotlinx.coroutines.flow.FlowCollector

class PhotoViewModelRotatePhotoCollector(
    private val model: PhotoViewModel
) : FlowCollector<DepositPhoto.LocalPhoto> {
    override suspend fun emit(value: DepositPhoto.LocalPhoto) {
        model.onDepositPhotoCollected(value)
    }
}
