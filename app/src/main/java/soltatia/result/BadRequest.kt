/*
 * A RequestError case that carries only an error message string.
 */
package soltatia.result

data class BadRequest(val errorMessage: String) : RequestError()
