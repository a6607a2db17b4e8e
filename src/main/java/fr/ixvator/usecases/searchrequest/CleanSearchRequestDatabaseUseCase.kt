/*
 * Requests a cleanup of stored search requests by enqueueing it on the repository, passing a limit
 * of 10 for unflagged entries and 8 for flagged ones.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestModelRepository
import javax.inject.Inject

const val DATABASE_ENTRIES_LIMIT = 10
const val DATABASE_ENTRIES_RECENT_SEARCH_LIMIT = 8

class CleanSearchRequestDatabaseUseCase @Inject constructor(
    private val requestModelRepository: SearchRequestModelRepository
) {

    operator fun invoke() {
        requestModelRepository.enqueueCleanDatabase(
            unflaggedEntriesLimit = DATABASE_ENTRIES_LIMIT,
            flaggedEntriesLimit = DATABASE_ENTRIES_RECENT_SEARCH_LIMIT
        )
    }
}
