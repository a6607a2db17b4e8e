/*
 * Wraps a downstream collector and forwards a photo only when its upload state is Uploaded and the
 * model's book information navigation is AUTO_DISPLAY_CAMERA; other values are dropped, and the
 * option is reread on every emit.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.features.obvenex.NavigationOption
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto

import kotlinx.coroutines.flow.FlowCollector

private class BookInformationFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val model: PhotoViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val photo = value as DepositPhoto.LocalPhoto
        if (photo.uploadState is DepositPhoto.LocalPhoto.UploadState.Uploaded) {
            if(model.bookInformationNavigation == NavigationOption.AUTO_DISPLAY_CAMERA) {
                downstream.emit(value)
            }
        }
    }
}
