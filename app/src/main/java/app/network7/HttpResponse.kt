/*
 * Holds a response's optional JSON body, status code and headers.
 */
package app.network7

import kotlinx.serialization.json.JsonObject

data class HttpResponse(
    val body: JsonObject?,
    val code: Int,
    val headers: Map<*, *>,
)
