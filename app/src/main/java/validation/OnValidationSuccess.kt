package validation

/**
 * Called when the email selection step has succeeded, with the credential id and the request id that the next
 * step needs.
 */
typealias OnValidationSuccess = (credentialId: String, requestId: String) -> Unit
