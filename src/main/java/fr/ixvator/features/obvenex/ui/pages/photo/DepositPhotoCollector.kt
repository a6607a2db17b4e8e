/*
 * Hands each local photo collected from a flow to the view model's onDepositPhotoCollected, one
 * call per value.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto

import kotlinx.coroutines.flow.FlowCollector

private class DepositPhotoCollector(
    private val model: PhotoViewModel,
) : FlowCollector<DepositPhoto.LocalPhoto> {
    override suspend fun emit(value: DepositPhoto.LocalPhoto) {
        model.onDepositPhotoCollected(value)
    }
}
