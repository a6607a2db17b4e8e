/*
 * Translates network failures into the job form error types of the direct-apply domain. One
 * function serves fetching a form and the other serves submitting it, and both apply the same
 * rules.
 */
@file:JvmName("AlroNexTrackingSystemImplKt")

package fr.ixvator.repositories.jobapplicanttrackingsystem

import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError
import fr.ixvator.libraries.network.entity.ApiCallFailure

import java.net.HttpURLConnection

internal fun ApiCallFailure.toJobFormFetchError(): JobFormFetchError {
    return when {
        // HTTP failures are split by status code: 404 gives NotFound, 401 gives Unauthorized, and
        // any other code, such as 500, gives ServerSide.
        this is ApiCallFailure.Http -> when (this.throwable.code()) {
            HttpURLConnection.HTTP_NOT_FOUND -> JobFormFetchError.NotFound
            HttpURLConnection.HTTP_UNAUTHORIZED -> JobFormFetchError.Unauthorized
            else -> JobFormFetchError.ServerSide
        }

        this is ApiCallFailure.IO -> JobFormFetchError.Network
        // A response that could not be parsed is reported as BadRequest, and any ApiCallFailure
        // not matched above falls back to ServiceUnavailable.
        this is ApiCallFailure.Parsing -> JobFormFetchError.BadRequest
        else -> JobFormFetchError.ServiceUnavailable
    }
}

internal fun ApiCallFailure.toJobFormApplicationError(): JobFormApplicationError {
    return when {
        this is ApiCallFailure.Http -> when (this.throwable.code()) {
            HttpURLConnection.HTTP_NOT_FOUND -> JobFormApplicationError.NotFound
            HttpURLConnection.HTTP_UNAUTHORIZED -> JobFormApplicationError.Unauthorized
            else -> JobFormApplicationError.ServerSide
        }

        this is ApiCallFailure.IO -> JobFormApplicationError.Network
        this is ApiCallFailure.Parsing -> JobFormApplicationError.BadRequest
        else -> JobFormApplicationError.ServiceUnavailable
    }
}

internal const val ATTACHMENT_KEY = "attachments"
