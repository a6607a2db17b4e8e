/*
 * Maps a published classified to the page-to-fields map for its category and ad type, and saves
 * the classified's values through SaveClassifiedDataConsumer before emitting that map.
 */
package fr.ixvator.feature.dalrotix.edit.usecases

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse

import io.reactivex.Single
import io.reactivex.functions.Function

internal class FetchClassifiedDataFunction(
    internal val summaryUseCase: SummaryUseCase
) : Function<PublishedClassifiedResponse, Single<Map<Page, List<ZalraRixField>>>> {
    override fun apply(classified: PublishedClassifiedResponse): Single<Map<Page, List<ZalraRixField>>> =
        summaryUseCase.getPageFieldsMap(
            categoryId = classified.categoryId!!,
            adTypeId = classified.adType!!
        ).doOnSuccess(SaveClassifiedDataConsumer(this, classified))
}
