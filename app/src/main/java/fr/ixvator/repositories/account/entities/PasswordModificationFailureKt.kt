/*
 * Turns a failed network call into the password-change failure a caller can act on: HTTP errors
 * are split by status code, I/O and timeout failures become Network, and every other failure
 * becomes Technical.
 */
@file:JvmName("PasswordModificationFailureKt")

package fr.ixvator.repositories.account.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toPasswordModificationFailure(): PasswordModificationFailure = when (this) {
    is ApiCallFailure.Http -> {
        // Any HTTP code not listed here, such as 500 or 401, falls through to Technical.
        when (code) {
            STATUS_CODE_FORBIDDEN -> PasswordModificationFailure.InvalidCurrentPassword
            STATUS_CODE_CONFLICT -> PasswordModificationFailure.SamePassword
            STATUS_CODE_PRECONDITION_FAILED -> PasswordModificationFailure.UnsafePassword
            STATUS_CODE_UNPROCESSABLE_ENTITY -> PasswordModificationFailure.InvalidNewPasswordFormat
            STATUS_CODE_TOO_MANY_REQUEST -> PasswordModificationFailure.TooManyAttempts
            else -> PasswordModificationFailure.Technical
        }
    }
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> PasswordModificationFailure.Network
    else -> {
        // Else, we consider it as a technical error.
        PasswordModificationFailure.Technical
    }
}

/**
 * These five codes are the only ones given a specific meaning; for example, 429 becomes
 * TooManyAttempts.
 */
private const val STATUS_CODE_FORBIDDEN = 403
private const val STATUS_CODE_CONFLICT = 409
private const val STATUS_CODE_PRECONDITION_FAILED = 412
private const val STATUS_CODE_UNPROCESSABLE_ENTITY = 422
private const val STATUS_CODE_TOO_MANY_REQUEST = 429
