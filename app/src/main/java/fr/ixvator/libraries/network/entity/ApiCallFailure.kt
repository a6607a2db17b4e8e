/*
 * Classifies a failed call into five sealed kinds that each carry the causing throwable; IO, Http
 * and Timeout narrow its type, and Http also keeps a separate status code.
 */
package fr.ixvator.libraries.network.entity

import java.io.IOException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

sealed class ApiCallFailure {

    abstract val throwable: Throwable

    data class Unknown(override val throwable: Throwable) : ApiCallFailure()
    data class Parsing(override val throwable: Throwable) : ApiCallFailure()
    data class IO(override val throwable: IOException) : ApiCallFailure()
    data class Http(override val throwable: HttpException, val code: Int) : ApiCallFailure()
    data class Timeout(override val throwable: TimeoutException) : ApiCallFailure()
}
