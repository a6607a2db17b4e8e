/*
 * Use case contract for setting the LucidId; value may be null, and success carries Unit.
 */
package com.fenlelia.domains.getlucididusecase

import com.fenlelia.domains.getlucididusecase.model.LucidIdError
import fr.ixvator.libraries.resultof.ResultOf

interface UpdateLucidIdUseCase {
    suspend operator fun invoke(value: String?): ResultOf<Unit, LucidIdError>
}
