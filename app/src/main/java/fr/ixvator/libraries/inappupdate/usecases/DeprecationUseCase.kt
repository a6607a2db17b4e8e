/*
 * Reads app deprecation data from DeprecationRepository. Any failed read becomes null, so callers
 * only need to check for null. local() passes false to the repository's local read.
 */
package fr.ixvator.libraries.inappupdate.usecases

import fr.ixvator.libraries.inappupdate.repository.DeprecationRepository
import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation
import javax.inject.Inject

class DeprecationUseCase @Inject constructor(
    private val deprecationRepository: DeprecationRepository
) {

    suspend operator fun invoke(): AppDeprecation? =
        deprecationRepository.get().getOrNull()

    suspend fun local(): AppDeprecation? = deprecationRepository.local(false).getOrNull()
}
