/*
 * Implements InitHandler by calling the repository's init and translating its result. Repository
 * successes are mapped to InitSuccess and repository failures to InitFailure. The one extra rule
 * is that a success whose mapping throws is reported as a Technical failure instead.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v1

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialspartrepository.CredentialsPartRepository
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitSuccess
import fr.ixvator.usecases.credentialspart.internal.init.InitHandler
import fr.ixvator.usecases.credentialspart.internal.mappers.toInitFailure
import fr.ixvator.usecases.credentialspart.internal.mappers.toInitSuccess
import javax.inject.Inject

class InitV1Handler @Inject constructor(
    private val credentialsPartRepository : CredentialsPartRepository,
) : InitHandler {

    override suspend fun init(email: String,
                              sponsorshipCode: String?,
                              isPartnerContactAllowed: Boolean)
    : ResultOf<InitSuccess, InitFailure>
    {
        // The repository expects isPartnerContactAllowed before sponsorshipCode, the reverse of
        // this method's own parameter order.
        return when (val result = credentialsPartRepository.init(email,
            isPartnerContactAllowed,
            sponsorshipCode)) {
            is ResultOf.Success -> {
                // An exception thrown while mapping the repository payload is caught and turned
                // into InitFailure.Technical, so it reaches the caller as a ResultOf rather than a
                // crash.
                runCatching {
                    ResultOf.Success(result.value.toInitSuccess())
                }.getOrElse {
                    ResultOf.Failure(InitFailure.Technical)
                }
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value.toInitFailure())
        }
    }

}
