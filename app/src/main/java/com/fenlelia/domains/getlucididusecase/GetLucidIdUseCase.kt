/*
 * Use case contract for getting the LucidId, returned in a ResultOf whose error type is
 * LucidIdError.
 */
package com.fenlelia.domains.getlucididusecase

import com.fenlelia.domains.getlucididusecase.model.LucidId
import com.fenlelia.domains.getlucididusecase.model.LucidIdError
import fr.ixvator.libraries.resultof.ResultOf

interface GetLucidIdUseCase {
    suspend operator fun invoke(): ResultOf<LucidId, LucidIdError>
}
