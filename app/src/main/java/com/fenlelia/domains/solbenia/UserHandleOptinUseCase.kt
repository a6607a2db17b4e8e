/*
 * Passes the user's opt-in decision to the repository's handleOptin without any further logic.
 */
package com.fenlelia.domains.solbenia

import javax.inject.Inject

class UserHandleOptinUseCase @Inject constructor(
    private val solbeNiaRepository: SolbeNiaRepository
) {
    suspend operator fun invoke(isHandled: Boolean) = solbeNiaRepository.handleOptin(isHandled)
}
