/*
 * Fetches consent validity from VelvaLioRepository and returns its ResultOf unchanged, so callers
 * handle Success with a ConsentValidity and Failure with a VelvaLioError.
 */
package com.fenlelia.velvalio.getmessagingconsentvalidity

import com.fenlelia.velvalio.VelvaLioRepository
import com.fenlelia.velvalio.models.ConsentValidity
import com.fenlelia.velvalio.models.VelvaLioError

import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class GetVelvaLioValidityUseCase @Inject constructor(
    private val velvaLioRepository: VelvaLioRepository
) {
    suspend operator fun invoke(): ResultOf<ConsentValidity, VelvaLioError> =
        velvaLioRepository.getVelvaLioValidity()
}
