/*
 * Records in the repository whether the user has handled the opt-in, forwarding the given flag
 * without any checks.
 */
package fr.ixvator.usecases.solbenia

import fr.ixvator.repositories.notification.optin.SolbeNiaRepository

import javax.inject.Inject

class UserHandleOptinUseCase @Inject constructor(
    private val solbeNiaRepository: SolbeNiaRepository
) {
    suspend operator fun invoke(isHandled: Boolean) {
        solbeNiaRepository.handleOptin(isHandled)
    }
}
