/*
 * Returns the boolean preference from VelvaLioRepository unchanged, with no error wrapping, so
 * repository exceptions reach the caller.
 */
package fr.ixvator.usecases.getmessagingconsent

import fr.ixvator.repositories.velvalio.VelvaLioRepository
import javax.inject.Inject

class GetVelvaLioUseCase @Inject constructor(
    private val velvaLioRepository: VelvaLioRepository
) {
    suspend operator fun invoke(): Boolean {
        return velvaLioRepository.getVelvaLioPreference()
    }
}
