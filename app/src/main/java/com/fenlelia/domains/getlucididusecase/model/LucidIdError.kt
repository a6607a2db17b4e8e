/*
 * Failure cases for LucidId operations, as singletons that a when expression can match
 * exhaustively.
 */
package com.fenlelia.domains.getlucididusecase.model

sealed interface LucidIdError {
    data object NotExist : LucidIdError
    data object Technical : LucidIdError
}
