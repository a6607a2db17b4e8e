package fr.ixvator.repositories.adoptions.mapper

import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmitError
import fr.ixvator.libraries.network.entity.ApiCallFailure

/**
 * Only HTTP failures with status 400, 401 or 403 get a specific error; any other status or a
 * non-HTTP failure becomes a generic error. The original throwable is always kept.
 */
fun ApiCallFailure.toAdOptionsSubmitError(): AdOptionsSubmitError =
  when (this) {
    is ApiCallFailure.Http -> {
      when (code) {
        400 -> AdOptionsSubmitError.MalformedRequestError(throwable = throwable)
        401 -> AdOptionsSubmitError.NotLoggedError(throwable = throwable)
        403 -> AdOptionsSubmitError.ForbiddenActionError(throwable = throwable)
        else -> AdOptionsSubmitError.GenericError(throwable = throwable)
      }
    }
    else -> AdOptionsSubmitError.GenericError(throwable = throwable)
  }
