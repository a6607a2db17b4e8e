package galnemex.assertion

/**
 * Result of submitting the account's identity information and saving the opt-ins.
 *
 * @property requestId id returned for the submitted identity information
 * @property credentialId id of the credential the assertion was created for
 */
data class EmailAssertion(
    val requestId: String,
    val credentialId: String
) : NameMarker
