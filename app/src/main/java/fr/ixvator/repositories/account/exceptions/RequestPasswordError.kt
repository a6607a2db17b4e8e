/*
 * Password-request failures as exceptions: EmailError carries an error string; TooManyRequest
 * carries none.
 */
package fr.ixvator.repositories.account.exceptions

sealed class RequestPasswordError : Exception() {
    class EmailError(
        val error: String,
    ) : RequestPasswordError()
    class TooManyRequest : RequestPasswordError()
}
