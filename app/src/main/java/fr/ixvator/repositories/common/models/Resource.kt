package fr.ixvator.repositories.common.models

import okhttp3.ResponseBody

/**
 * The class is a wrapper for network responses.
 * It is extended before it can be instantiated.
 *
 *
 * Net201 to Net206 represent the non-200 2xx codes.
 *
 *
 * There is also four others predefined error class:
 * - Redirection manage the 3xx errors
 * - Client manage (seriously) the 4xx errors
 * - Server manage the errors from server : 5xx
 * - Generic for all other errors
 *
 * The purpose of these subclasses is to classify the errors to optimize their handling
 * @param T the type of the data responded in the onSuccess case.
 */
sealed class Resource<out T>(open val data: T?) {

    /**
     * Data defaults to null so a load can start with nothing cached, or carry previous data while
     * refreshing.
     */
    class Loading<out T>(data: T? = null) : Resource<T>(data)

    /**
     * Unlike the other states, data here is non-null whenever T itself is non-nullable.
     */
    class Success<out T>(override val data: T) : Resource<T>(data)

    /**
     * Every subclass carries a fixed or caller-given message plus the raw error body; data stays
     * nullable, so an error may still hold a partial payload.
     */
    sealed class Error<out T>(val message: String, data: T?, val errorBody: ResponseBody?) : Resource<T>(data) {

        // 2xx
        /** HTTP 201 Code */
        class Net201<T>(data: T? = null, errorBody: ResponseBody? = null): Error<T>(message = "Created", data, errorBody)
        /** HTTP 202 Code */
        class Net202<T>(data: T? = null, errorBody: ResponseBody? = null): Error<T>(message = "Accepted", data, errorBody)
        /** HTTP 203 Code */
        class Net203<T>(data: T? = null, errorBody: ResponseBody? = null): Error<T>(message = "Non-Authoritative Information", data, errorBody)
        /** HTTP 204 Code */
        class Net204<T>(data: T? = null, errorBody: ResponseBody? = null): Error<T>(message = "No Content", data, errorBody)
        /** HTTP 205 Code */
        class Net205<T>(data: T? = null, errorBody: ResponseBody? = null): Error<T>(message = "Reset Content", data, errorBody)
        /** HTTP 206 Code */
        class Net206<T>(data: T? = null, errorBody: ResponseBody? = null): Error<T>(message = "Partial Content", data, errorBody)

        // 3xx
        class Redirection<out T>(message: String, data: T? = null, errorBody: ResponseBody? = null) : Error<T>(message, data, errorBody)

        // 4xx
        class Client<out T>(message: String, data: T? = null, errorBody: ResponseBody? = null) : Error<T>(message, data, errorBody)

        // 5xx
        class Server<out T>(message: String, data: T? = null, errorBody: ResponseBody? = null) : Error<T>(message, data, errorBody)

        /**
         * Catch-all for failures that fit none of the status ranges above.
         */
        class Generic<out T>(message: String, data: T? = null, errorBody: ResponseBody? = null) : Error<T>(message, data, errorBody)
    }
}
