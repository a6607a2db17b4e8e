/*
 * Exposes the credentials account steps to callers: initPartAccountCreation hands straight to the
 * injected InitHandler, while initNickname calls the repository itself and converts its result
 * into use-case types. Both are suspend functions, so callers need a coroutine.
 */
package fr.ixvator.usecases.credentialspart

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialspartrepository.CredentialsPartRepository
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitSuccess
import fr.ixvator.usecases.credentialspart.entities.initnickname.InitNicknameFailure
import fr.ixvator.usecases.credentialspart.entities.initnickname.InitNicknameSuccess
import fr.ixvator.usecases.credentialspart.internal.init.InitHandler
import fr.ixvator.usecases.credentialspart.internal.mappers.toInitNicknameFailure
import javax.inject.Inject

class CredentialsPartUseCase @Inject constructor(
    private val initHandler: InitHandler,
    private val credentialsPartRepository : CredentialsPartRepository,
) {

    suspend fun initPartAccountCreation(email : String,
                                        isPartnerContactAllowed : Boolean,
                                        sponsorshipCode : String? = null)
    : ResultOf<InitSuccess, InitFailure>
    {
        // The handler takes sponsorshipCode before isPartnerContactAllowed, unlike this method, so
        // the two must not be swapped when editing this call.
        return initHandler.init(email, sponsorshipCode, isPartnerContactAllowed)
    }

    suspend fun initNickname(nickname: String, credentialId: String): ResultOf<InitNicknameSuccess, InitNicknameFailure> {
        // Any repository success becomes the singleton InitNicknameSuccess and its payload is
        // dropped; failures go through toInitNicknameFailure.
        return when (val result = credentialsPartRepository.initNickname(nickname, credentialId)) {
            is ResultOf.Success<*> -> ResultOf.Success(InitNicknameSuccess)
            is ResultOf.Failure -> ResultOf.Failure(result.value.toInitNicknameFailure())
        }
    }
}
