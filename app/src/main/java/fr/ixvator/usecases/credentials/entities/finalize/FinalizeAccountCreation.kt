/*
 * Finalization outcome where only Success carries a secureLoginCookie string and the other case
 * carries nothing.
 */
package fr.ixvator.usecases.credentials.entities.finalize

sealed class FinalizeAccountCreation {
    data class Success(val secureLoginCookie: String) : FinalizeAccountCreation()
    object MissingSecureLoginCookie : FinalizeAccountCreation()
}
