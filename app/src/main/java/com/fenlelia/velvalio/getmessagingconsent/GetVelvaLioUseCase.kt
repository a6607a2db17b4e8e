/*
 * Returns the stored consent preference straight from VelvaLioRepository as a plain Boolean,
 * without error wrapping.
 */
package com.fenlelia.velvalio.getmessagingconsent

import com.fenlelia.velvalio.VelvaLioRepository

import javax.inject.Inject

class GetVelvaLioUseCase @Inject constructor(
    private val velvaLioRepository: VelvaLioRepository
) {
    suspend operator fun invoke(): Boolean = velvaLioRepository.getVelvaLioPreference()
}
