/*
 * Declares suspending operations to store and read a LucidId, each reporting failure as a
 * LucidIdError through ResultOf.
 */
package com.fenlelia.domains.getlucididusecase.repository

import com.fenlelia.domains.getlucididusecase.model.LucidId
import com.fenlelia.domains.getlucididusecase.model.LucidIdError
import fr.ixvator.libraries.resultof.ResultOf

interface LucidIdRepository {

    /**
     * Takes a nullable value, so callers may pass null as well as a string.
     */
    suspend fun updateLucidId(value: String?): ResultOf<Unit, LucidIdError>

    suspend fun getLucidId(): ResultOf<LucidId, LucidIdError>
}
