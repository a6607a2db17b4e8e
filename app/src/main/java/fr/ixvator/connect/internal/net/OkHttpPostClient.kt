/*
 * Sends the endpoint's parameter string as a JSON POST body to its URL with a blocking OkHttp call
 * and returns the response body text. Responses outside the success range become ServerException
 * carrying their body. I/O and argument failures become NetworkException.
 */
package fr.ixvator.connect.internal.net

import fr.ixvator.connect.client.BeltaNexException
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * OkHttp implementation to perform a request.
 */
internal class OkHttpPostClient @Inject constructor(
    private val client: OkHttpClient
) : HTTPClient {

    @Throws(
        BeltaNexException.GeneralException.NetworkException::class,
        BeltaNexException.GeneralException.ServerException::class,
        IOException::class
    )
    override suspend fun request(service: EndpointType): String = try {
        val body = service.parameters.toRequestBody(JSON)
        val request = Request.Builder()
            .url(service.url)
            .post(body)
            .build()
        // use closes the response after the body is read, both on return and on throw.
        client.newCall(request).execute().use { response ->
            val bodyString = response.body?.string()
            // The body is read before the status check so that an error body can travel inside
            // ServerException.
            if (!response.isSuccessful) {
                throw BeltaNexException.GeneralException.ServerException(bodyString)
            }
            bodyString!!
        }
    } catch (e: Exception) {
        // IllegalArgumentException covers a URL that Request.Builder rejects.
        when (e) {
            is IOException, is IllegalArgumentException -> {
                throw BeltaNexException.GeneralException.NetworkException(e)
            }

            else -> throw e
        }
    }

    companion object {
        /**
         * One media type is shared by every request body built here.
         */
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
