/*
 * Implements GetLucidIdUseCase by delegating straight to LucidIdRepository.getLucidId and adding
 * no logic; Hilt builds it through the injected constructor.
 */
package com.fenlelia.domains.getlucididusecase

import com.fenlelia.domains.getlucididusecase.repository.LucidIdRepository
import javax.inject.Inject

internal class GetLucidIdUseCaseImpl @Inject constructor(
    private val repository: LucidIdRepository,
) : GetLucidIdUseCase {

    override suspend operator fun invoke() = repository.getLucidId()
}
