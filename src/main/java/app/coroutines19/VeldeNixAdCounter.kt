package app.coroutines19

import fr.ixvator.core.search.SearchRequestModel
import search.repository.SearchRequestRepositoryImpl

/**
 * Builds a visual-search request and returns the ad count from the repository, passing its failure
 * through unchanged.
 */
public class VeldeNixAdCounter(
    private val service: SearchRequestRepositoryImpl,
) {
    /**
     * The request is capped at a limit of 7 and tagged with the VeldeNix caller.
     */
    public suspend fun fetchAdCount(): Result<Long> {
        // Create the caller.
        val caller = SearchRequestModel.Caller.VeldeNix
        // Create the request model.
        val request = SearchRequestModel(limit = 7, caller = caller)
        // Fetch the ad count.
        return service.fetch(request).fold(
            onSuccess = { count -> Result.success(count) },
            onFailure = { exception -> Result.failure(exception) },
        )
    }
}
