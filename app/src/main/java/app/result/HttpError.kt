/*
 * Failure result wrapping a Retrofit HttpException with its status code; toString prints both
 * values.
 */
package app.result

import retrofit2.HttpException

internal data class HttpError(
    override val throwable: HttpException,
    val code: Int,
) : FailureResult() {
    override fun toString(): String = "Http(throwable=$throwable, code=$code)"
}
