/*
 * Holds the OkHttp client, base URL and default headers that service classes share, and turns
 * failed responses into HttpException. Error conversion reads the body once and tries to parse it
 * as an error JSON. If that fails, it falls back to the raw text and then to the response's own
 * code and message.
 */
package adyen.http

import com.adyen.checkout.core.exception.HttpException
import com.adyen.checkout.core.exception.ModelSerializationException
import com.adyen.checkout.core.internal.data.model.ErrorResponseBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/** Common configuration for API endpoints and service classes */
public class ServiceEndpoints internal constructor(
    private val client: OkHttpClient,
    public val baseUrl: String,
    public val defaultHeaders: Map<String, String>
) : HttpTransport {

    public companion object {

        public val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

        /**
         * Never throws for an unreadable or malformed body: read and parse failures become null
         * and fall through to the fallbacks.
         */
        public fun toHttpException(response: Response): HttpException {
            // The body can only be read once; it serves both the parsing and the fallback message
            val bodyString = try {
                response.body?.string()
            } catch (e: IOException) {
                null
            }

            val errorBody = try {
                bodyString?.let {
                    ErrorResponseBody.SERIALIZER.deserialize(JSONObject(it))
                }
            } catch (e: JSONException) {
                null
            } catch (e: ModelSerializationException) {
                null
            }

            val status = errorBody?.status ?: response.code
            // For a 500 response whose body is plain text "oops", parsing fails, so status is 500
            // and message is "oops"; with a blank body, the message is response.message instead.
            val message = errorBody?.message ?: bodyString?.takeIf { it.isNotBlank() } ?: response.message

            return HttpException(
                status,
                message,
                errorBody
            )
        }
    }

}
