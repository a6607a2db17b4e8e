/*
 * Error that is logged when an edit location has no request_id query parameter.
 */
package fr.ixvator.ixbevel.utils

sealed class MalformedLocationException(message: String) : Exception(message) {
    data object RequestId : MalformedLocationException(
        "location URI doesn't contain a valid request_id !"
    )
}
