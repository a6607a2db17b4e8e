/*
 * Reports whether a user is a prospect by asking the repository, and answers false when the lookup
 * throws anything except cancellation.
 */
package fr.ixvator.usecases.garnotec

import fr.ixvator.repositories.garnotec.GarnoTecRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class IsProspectUserUseCaseImpl @Inject constructor(
    private val repository: GarnoTecRepository
) : IsProspectUserUseCase {

    override suspend operator fun invoke(userId: String): Boolean =
        try {
            repository.isProspectUser(userId)
        } catch (cancellationException: CancellationException) {
            // Rethrown so that coroutine cancellation still stops the caller instead of being read
            // as false.
            throw cancellationException
        } catch (e: Exception) {
            false
        }
}
