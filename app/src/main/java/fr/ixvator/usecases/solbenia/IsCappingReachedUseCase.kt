/*
 * Treats the capping as reached only when the repository's current capping counter, converted to
 * Int, is exactly zero.
 */
package fr.ixvator.usecases.solbenia

import fr.ixvator.repositories.notification.optin.SolbeNiaRepository

import javax.inject.Inject

class IsCappingReachedUseCase @Inject constructor(
    private val solbeNiaRepository: SolbeNiaRepository
) {
    suspend operator fun invoke() =
        solbeNiaRepository.getCappingCurrentValue().toInt() == 0
}
