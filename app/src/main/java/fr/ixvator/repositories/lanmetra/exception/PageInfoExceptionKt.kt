/*
 * Maps a network call failure to a page-info outcome: HTTP 404 and 401 get their own cases, and
 * any other status or non-HTTP failure becomes the generic case.
 */
@file:JvmName("PageInfoExceptionKt")

package fr.ixvator.repositories.lanmetra.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toPageInfoException(): PageInfoException {
    return when (this) {
        is ApiCallFailure.Http -> {
            when (this.code) {
                404 -> PageInfoException.PurchaseNotFoundException
                401 -> PageInfoException.MissingAuthTokenException
                else -> PageInfoException.GenericException
            }
        }
        else -> PageInfoException.GenericException
    }
}
