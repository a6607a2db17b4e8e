/*
 * Edits a stored search request by converting it to a SearchRequestModel, running block with that
 * model as receiver, and mapping the result back.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.database.search.request.SearchRequestDatabaseModel

internal class UpdateModelFunction(
    private val block: SearchRequestModel.() -> SearchRequestModel
) : (SearchRequestDatabaseModel) -> SearchRequestDatabaseModel {

    /**
     * The value block returns is what gets mapped back, even if it is not the receiver.
     */
    override fun invoke(it: SearchRequestDatabaseModel) = SearchRequestModelMapper.toDatabaseModel(
        SearchRequestModelMapper.toRequestModel(it)
            .run(block)
    )
}
