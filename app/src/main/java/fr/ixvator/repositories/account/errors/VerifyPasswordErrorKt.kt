/*
 * Converts a generic API call failure into a password-verification error.
 */
@file:JvmName("VerifyPasswordErrorKt")

package fr.ixvator.repositories.account.errors

import fr.ixvator.libraries.network.entity.ApiCallFailure

/**
 * I/O and timeout failures become Network; HTTP, parsing and unknown failures become Technical.
 */
internal fun ApiCallFailure.toVerifyPasswordError(): VerifyPasswordError =
    when (this) {
        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> VerifyPasswordError.Network
        is ApiCallFailure.Http, is ApiCallFailure.Parsing, is ApiCallFailure.Unknown -> VerifyPasswordError.Technical
    }
