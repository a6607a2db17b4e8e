package app.credentials.tracker

/**
 * Model used to track specific credential information.
 * @param credentialId The credential identifier
 * @param step The tracked step
 * @param error The credential error
 */
public data class CredentialsTrackerData(
    val credentialId: String,
    val step: ProfileField,
    val error: CredentialsError,
)
