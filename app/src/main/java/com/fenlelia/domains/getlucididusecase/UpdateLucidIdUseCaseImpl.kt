/*
 * Implements UpdateLucidIdUseCase by passing value, null included, unchanged to
 * LucidIdRepository.updateLucidId and returning that result as is.
 */
package com.fenlelia.domains.getlucididusecase

import com.fenlelia.domains.getlucididusecase.repository.LucidIdRepository
import javax.inject.Inject

internal class UpdateLucidIdUseCaseImpl @Inject constructor(
    private val repository: LucidIdRepository,
) : UpdateLucidIdUseCase {

    override suspend operator fun invoke(value: String?) = repository.updateLucidId(value)
}
