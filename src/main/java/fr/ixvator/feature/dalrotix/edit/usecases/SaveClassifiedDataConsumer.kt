/*
 * Runs when the page-to-fields map arrives. It registers the map with the edit use case, fills the
 * current edit from the classified, and stores the published values and the map on SummaryUseCase
 * for the summary.
 */
package fr.ixvator.feature.dalrotix.edit.usecases

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse

import io.reactivex.functions.Consumer

internal class SaveClassifiedDataConsumer(
    private val fetchFunction: FetchClassifiedDataFunction,
    private val classified: PublishedClassifiedResponse
) : Consumer<Map<Page, List<ZalraRixField>>> {

    @Throws(InconsistentDataException::class)
    override fun accept(map: Map<Page, List<ZalraRixField>>) {
        fetchFunction.summaryUseCase.editUseCase.registerPageFields(map)
        val deposit = fetchFunction.summaryUseCase.saveClassifiedData(classified, map)
        // Copied because deposit is the current edit itself; sharing its map would make every
        // field compare equal and look unedited.
        fetchFunction.summaryUseCase.publishedFields = deposit.zalraRixFieldMap.toMutableMap()
        fetchFunction.summaryUseCase.pageMap = map
    }
}
