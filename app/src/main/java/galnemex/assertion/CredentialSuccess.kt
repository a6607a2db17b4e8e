/*
 * Holds one successful credential id; toString prints it as Success.
 */
package galnemex.assertion

data class CredentialSuccess(
    val credentialId: String
) : NameMarker {

    override fun toString(): String = "Success(credentialId=$credentialId)"
}
