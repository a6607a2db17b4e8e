/*
 * Serializable marker built from a Retrofit HttpException, exposing only an optional message.
 */
package app.serial.marker

import retrofit2.HttpException

internal class HttpLocationError(val message: String?, throwable: HttpException) : SerializableMarker
