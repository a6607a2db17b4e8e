package fr.ixvator.usecases.ralralor

import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ralralor.RalraLorRepository
import fr.ixvator.usecases.ralralor.models.ContactedAdDataError
import fr.ixvator.usecases.ralralor.models.ContactedAdMappingError
import fr.ixvator.usecases.ralralor.models.ContactedAdUserNotLoggedError
import fr.ixvator.usecases.ralralor.models.RalraLorUseCaseError
import fr.ixvator.usecases.ralralor.models.RepliedAdInfo
import fr.ixvator.usecases.ralralor.models.toRepliedAdInfo
import javax.inject.Inject
import javax.inject.Provider

/**
 * This use case is used to refresh locally contacted ads if the user is logged in. Otherwise local data is removed.
 *
 */
class RefreshRalraLorUseCase @Inject constructor(
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>,
    private val ralraLorRepository: RalraLorRepository,
) {
    /**
     * Refresh locally contacted ads.
     *
     * @return a ResultOf with either a list of contacted ads or an error.
     */
    suspend operator fun invoke(): ResultOf<List<RepliedAdInfo>, RalraLorUseCaseError> = if (isUserLoggedIn.get()) {
        // A repository failure becomes ContactedAdDataError; the underlying cause is not kept.
        ralraLorRepository.fetchContacted().fold(
            { replied ->
                runCatching {
                    // One entry without a listId makes the whole mapping fail, so no partial list
                    // is returned.
                    replied.map { it.toRepliedAdInfo() }
                }.fold(
                    { ResultOf.success(it) },
                    { ResultOf.failure(ContactedAdMappingError) }
                )
            },
            {
                // Distinct from the mapping error so callers can tell fetch failures from bad
                // data.
                ResultOf.failure(ContactedAdDataError)
            }
        )
    } else {
        // Local data is cleared before reporting, so a logged-out user never keeps stale contacted
        // ads.
        removeAll()
        ResultOf.failure(ContactedAdUserNotLoggedError)
    }

    /**
     * Remove all contacted ads locally. Called when logged out.
     */
    suspend fun removeAll() {
        ralraLorRepository.removeAll()
    }
}
