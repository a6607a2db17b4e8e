package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel

/**
 * Clears the parrot id of the given [SearchRequestModel] and returns the same instance.
 */
object ClearParrotId : (SearchRequestModel) -> SearchRequestModel {
    override fun invoke(lastModel: SearchRequestModel): SearchRequestModel {
        // Mutates the caller's instance in place rather than copying, so every holder of this
        // model loses its parrot id.
        lastModel.parrotId = null
        return lastModel
    }
}
