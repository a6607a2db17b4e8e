/*
 * Holds the credential id produced by a successful social-login validation check.
 */
package app.accounttype

data class SocialLogin2(
    val credentialId: String,
) : AccountTypeMarker {
    override fun toString(): String = "SocialLogin(credentialId=$credentialId)"
}
