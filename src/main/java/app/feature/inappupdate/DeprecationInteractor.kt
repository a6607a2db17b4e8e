package app.feature.inappupdate

import fr.ixvator.libraries.inappupdate.repository.DeprecationRepository

/**
 * Both fetches turn a failed result into null, so callers cannot tell a failure apart from a null
 * value.
 */
class DeprecationInteractor(
    val deprecationRepository: DeprecationRepository
) {
    /**
     * Fetches the deprecation status.
     *
     * @return the deprecation status on success, null on failure
     */
    suspend fun fetchDeprecationStatus() =
        deprecationRepository.dataSource.getDeprecationStatus().getOrNull()

    /**
     * Fetches the deprecation message.
     *
     * @return the deprecation message on success, null on failure
     */
    suspend fun fetchDeprecationMessage() =
        deprecationRepository.dataSource.getDeprecationMessage().getOrNull()
}
