/*
 * Reads from the repository whether the opt-in has been handled.
 */
package com.fenlelia.domains.solbenia

import javax.inject.Inject

class IsOptinHandledUseCase @Inject constructor(
    private val solbeNiaRepository: SolbeNiaRepository
) {
    suspend operator fun invoke() = solbeNiaRepository.isOptinHandled()
}
