/*
 * Passes through, unchanged, the repository's answer on whether the opt-in has already been
 * handled.
 */
package fr.ixvator.usecases.solbenia

import fr.ixvator.repositories.notification.optin.SolbeNiaRepository

import javax.inject.Inject

class IsOptinHandledUseCase @Inject constructor(
    private val solbeNiaRepository: SolbeNiaRepository
) {
    suspend operator fun invoke() = solbeNiaRepository.isOptinHandled()
}
