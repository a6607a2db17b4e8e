/*
 * Wraps OkHttp calls as coroutine `Result`s and turns failed results into UI error states.
 * `sendRequest` enqueues the call through the Firebase Performance wrapper and suspends until the
 * `CredentialCallback` holding the continuation resumes it. `parseResponse` reads the body once,
 * turns a non-success status into a thrown `HttpException` and otherwise parses the body as a JSON
 * object. `toErrorState` maps each `FailureResult` subtype to an `ErrorState`, splitting HTTP
 * errors by status code.
 */
package app.ui.support

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.errors.ErrorState
import app.errors.HttpErrorState
import app.errors.NetworkErrorState
import app.errors.NotFoundErrorState
import app.errors.ParsingErrorState
import app.errors.TimeoutErrorState
import app.errors.UnauthorizedErrorState
import app.errors.UnknownErrorState
import app.handlers.CredentialCallback
import app.network7.DispatcherHolder
import app.network7.HttpResponse
import com.fenlelia.pellalix.android.internal.utils.HttpException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.Request
import okhttp3.Response
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError

internal suspend fun DispatcherHolder.sendRequest(request: Request): Result<HttpResponse> = suspendCancellableCoroutine {
    val call = state.newCall(request).apply {
        // The cancellation handler is registered before the call is enqueued, so cancelling the
        // coroutine at any point also cancels the OkHttp call.
        it.invokeOnCancellation {
            cancel()
        }
    }
    FirebasePerfOkHttpClient.enqueue(call, CredentialCallback(it))
}

internal fun parseResponse(response: Response): Result<HttpResponse> = runCatching {
    // `use` closes the body after its single read; an empty body becomes null so that no JSON
    // parsing is attempted later.
    val responseMessage = response.body.use { body ->
        body.string().ifEmpty { null }
    }
    val headers = response.headers
    // Any status outside 200..299 throws; `runCatching` turns the exception into a failed `Result`
    // that carries the raw text, headers and code.
    if (!response.isSuccessful) {
        throw HttpException(
            response = responseMessage,
            headers = headers.toMap(),
            statusCode = response.code
        )
    }
    // A null body gives an `HttpResponse` with a null body; a body that is valid JSON but not an
    // object, such as "[1]", makes `jsonObject` throw, which becomes a failure.
    val json = responseMessage?.let {
        Json.parseToJsonElement(it).jsonObject
    }
    HttpResponse(
        body = json,
        statusCode = response.code,
        headers = headers.toMap()
    )
}

@Composable
internal fun stringResource(@StringRes id: Int): String {
    // Read so that a configuration change recomposes this call.
    LocalConfiguration.current
    val context = LocalContext.current
    return context.resources.getString(id)
}

/**
 * Map the error result to an [ErrorState].
 */
internal fun FailureResult.toErrorState(): ErrorState = when (this) {
    is HttpError -> when (throwable.statusCode) {
        // Only 404 and 401 get their own states, so a code such as 500 falls through to
        // `HttpErrorState`.
        404 -> NotFoundErrorState
        401 -> UnauthorizedErrorState
        else -> HttpErrorState
    }

    is ParsingError -> ParsingErrorState
    is TimeoutError2 -> TimeoutErrorState
    is UnknownError -> UnknownErrorState
    is IoError -> NetworkErrorState
}
