package fr.ixvator.libraries.network.entity

import okhttp3.ResponseBody

/**
 * A generic class that describes a data with its status.
 */
abstract class Resource<T>(open val data: T?) {

    /**
     * Narrows data to non-null T, so a Success always carries a value while the other states may
     * not.
     */
    class Success<T>(override val data: T) : Resource<T>(data)

    /**
     * Every failure keeps a readable message. Data lets a failure still expose content, and
     * errorBody keeps the raw server body when one exists.
     */
    abstract class Error<T>(
        val message: String,
        data: T? = null,
        val errorBody: ResponseBody? = null
    ) : Resource<T>(data) {

        /**
         * The server has not performed the requested action.
         */
        class Redirection<T>(
            message: String,
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>(message, data, errorBody)

        /**
         * There was a client error which occurred and caused the web server to return an error message.
         */
        class Client<T>(
            message: String,
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>(message, data, errorBody)

        /**
         * Some exception occurred with the web server that caused the web server to return an error message.
         */
        class Server<T>(
            message: String,
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>(message, data, errorBody)

        /**
         * A generic error that occurred in the code.
         */
        class Generic<T>(
            message: String,
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>(message, data, errorBody)

        /**
         * The HTTP 201 Created success status response code indicates that the request has succeeded and has led to the creation of a resource.
         */
        class Net201<T>(
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>("Created", data, errorBody)

        /**
         * The HTTP 202 Accepted success status response code indicates that the request has been accepted for processing, but the processing has not been completed; in fact, processing may not have started yet.
         */
        class Net202<T>(
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>("Accepted", data, errorBody)

        /**
         * The HTTP 203 Non-Authoritative Information response status code indicates that the returned metadata is not exactly the same as is available from the origin server, but is collected from a local or a third-party copy.
         */
        class Net203<T>(
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>("Non-Authoritative Information", data, errorBody)

        /**
         * The HTTP 204 No Content success status response code indicates that a request has succeeded, but that the client doesn't need to navigate away from its current page.
         */
        class Net204<T>(
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>("No Content", data, errorBody)

        /**
         * The HTTP 205 Reset Content response code indicates that the user agent needs to reset the document from which the request was sent.
         */
        class Net205<T>(
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>("Reset Content", data, errorBody)

        /**
         * The HTTP 206 Partial Content success status response code is used in response to a range request when the client has requested a part of the resource.
         */
        class Net206<T>(
            data: T? = null,
            errorBody: ResponseBody? = null
        ) : Error<T>("Partial Content", data, errorBody)
    }

    /**
     * Data is optional here, so a Loading state can carry a previously known value while a refresh
     * runs.
     */
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
