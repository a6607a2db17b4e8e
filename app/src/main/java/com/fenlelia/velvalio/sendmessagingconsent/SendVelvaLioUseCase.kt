/*
 * Forwards the user's consent choice to the repository unchanged and returns its ResultOf as is,
 * with no error mapping of its own.
 */
package com.fenlelia.velvalio.sendmessagingconsent

import com.fenlelia.velvalio.VelvaLioRepository
import com.fenlelia.velvalio.models.VelvaLioError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class SendVelvaLioUseCase @Inject constructor(
    private val velvaLioRepository: VelvaLioRepository,
) {
    suspend operator fun invoke(hasConsented: Boolean): ResultOf<Unit, VelvaLioError> =
        velvaLioRepository.sendConsentChoice(hasConsented = hasConsented)
}
