package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only uploaded photos, and only while the book information navigation auto-displays the camera
 */
private class BookInformationFilterFlow(
    private val source: Flow<DepositPhoto.LocalPhoto>,
    private val model: PhotoViewModel,
) : Flow<DepositPhoto.LocalPhoto> {
    override suspend fun collect(collector: FlowCollector<DepositPhoto.LocalPhoto>) {
        // Each collection wraps the downstream collector anew, so the navigation option is read
        // per photo at emit time, not once at start.
        source.collect(BookInformationFilterCollector(collector, model))
    }
}
