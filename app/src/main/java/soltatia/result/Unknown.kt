/*
 * A RequestError case that wraps the Throwable behind the failure.
 */
package soltatia.result

data class Unknown(val throwable: Throwable) : RequestError()
