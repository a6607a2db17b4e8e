package app.policy

/**
 * The consents of an account: sharing with third parties, opposition to communications and
 * personalisation, as `OptInMapper` builds them from the opted-in policies.
 */
data class Consents(
    val thirdParties: Boolean,
    val opposedToCommunication: Boolean,
    val personalization: Boolean,
)
