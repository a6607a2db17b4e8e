/*
 * Maps an ApiCallFailure to a Change2faError: HTTP 403 becomes PhoneAlreadyUsed, 429 becomes
 * TooManyAttempts, IO and Timeout failures become Network, and every other case becomes Technical.
 */
@file:JvmName("Change2faErrorKt")

package fr.ixvator.repositories.ralnera.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure

import java.net.HttpURLConnection

fun ApiCallFailure.toChange2faError(): Change2faError = when (this) {
    is ApiCallFailure.Http -> when (throwable.code()) {
        HttpURLConnection.HTTP_FORBIDDEN -> Change2faError.PhoneAlreadyUsed
        429 -> Change2faError.TooManyAttempts
        else -> Change2faError.Technical
    }

    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout,
    -> Change2faError.Network

    else -> Change2faError.Technical
}
