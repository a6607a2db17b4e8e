/*
 * Holds the credential and request ids produced by a successful email validation.
 */
package app.accounttype

data class ExistingEmail2(
    val credentialId: String,
    val requestId: String,
) : AccountTypeMarker {
    override fun toString(): String = "ExistingEmail(credentialId=$credentialId, requestId=$requestId)"
}
