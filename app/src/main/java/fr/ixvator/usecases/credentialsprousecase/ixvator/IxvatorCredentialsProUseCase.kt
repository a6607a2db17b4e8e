/*
 * Use case that starts a customer initialisation for a SIRET through the repository. It converts
 * both outcomes into its own types: repository failures through toInitFailure and repository
 * successes through toInitSuccess. A success whose conversion throws is reported as a Technical
 * failure, so callers only ever receive a ResultOf.
 */
package fr.ixvator.usecases.credentialsprousecase.ixvator

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.credentialsprorepository.ixvator.IxvatorCredentialsProRepository
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitSuccess
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.toInitFailure
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.toInitSuccess
import javax.inject.Inject

class IxvatorCredentialsProUseCase @Inject constructor(
    private val repository: IxvatorCredentialsProRepository,
) {

    /**
     * Initialize a customer
     */
    suspend fun init(siret: String): ResultOf<InitSuccess, InitFailure> {
        // Failures are converted before the when, so the Failure branch can return the result
        // unchanged with the use-case error type.
        val result = repository.init(siret)
            .mapFailure { it.toInitFailure() }
        return when (result) {
            is ResultOf.Success -> try {
                // The catch covers Throwable, so any exception raised while converting, not only a
                // failed requireNotNull, ends up as InitFailure.Technical.
                ResultOf.Success(result.value.toInitSuccess())
            } catch (e: Throwable) {
                // A missing required field makes the mapping fail
                ResultOf.Failure(InitFailure.Technical)
            }
            is ResultOf.Failure -> result
        }
    }
}
