/*
 * Strategy for starting account creation; CredentialsPartUseCase depends only on this interface,
 * so whichever implementation is injected decides the behaviour.
 */
package fr.ixvator.usecases.credentialspart.internal.init

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitSuccess

interface InitHandler {

    suspend fun init(email: String,
                     sponsorshipCode: String?,
                     isPartnerContactAllowed: Boolean)
    : ResultOf<InitSuccess, InitFailure>

}
