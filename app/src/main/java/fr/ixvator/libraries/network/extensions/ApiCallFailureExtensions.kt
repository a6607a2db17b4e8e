package fr.ixvator.libraries.network.extensions

import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/**
 * Sorts a throwable from an API call into its failure kind: an HTTP error keeps its status code, a
 * timeout or an I/O error keeps its exception, a body that cannot be decoded is a parsing failure,
 * anything else is unknown.
 */
fun Throwable.toApiCallFailure(): ApiCallFailure = when (this) {
    is HttpException -> ApiCallFailure.Http(this, code())
    is TimeoutException -> ApiCallFailure.Timeout(this)
    is IOException -> ApiCallFailure.IO(this)
    is SerializationException,
    is JsonParseException,
    is JsonDataException,
    is JsonDecodingException -> ApiCallFailure.Parsing(this)
    else -> ApiCallFailure.Unknown(this)
}

/**
 * The same sorting for the failure of a [ResultOf].
 */
fun <S> ResultOf<S, Throwable>.toApiCallFailure(): ResultOf<S, ApiCallFailure> = mapFailure { it.toApiCallFailure() }
