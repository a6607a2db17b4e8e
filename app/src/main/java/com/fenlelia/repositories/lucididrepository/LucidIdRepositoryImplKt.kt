/*
 * Maps a network failure to the domain error: only an HTTP failure with status 404 gives NotExist,
 * and every other HTTP code or failure kind gives Technical.
 */
@file:JvmName("LucidIdRepositoryImplKt")

package com.fenlelia.repositories.lucididrepository

import com.fenlelia.domains.getlucididusecase.model.LucidIdError
import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toLucidIdError(): LucidIdError = when (this) {
    is ApiCallFailure.Http -> {
        when (throwable.code()) {
            404 -> LucidIdError.NotExist
            else -> LucidIdError.Technical
        }
    }

    else -> LucidIdError.Technical
}
