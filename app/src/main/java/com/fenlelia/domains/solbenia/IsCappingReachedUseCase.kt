/*
 * Reports the capping as reached only when the repository's current counter value is exactly zero.
 */
package com.fenlelia.domains.solbenia

import javax.inject.Inject

class IsCappingReachedUseCase @Inject constructor(
    private val solbeNiaRepository: SolbeNiaRepository
) {
    suspend operator fun invoke() = solbeNiaRepository.getCappingCurrentValue() == 0
}
