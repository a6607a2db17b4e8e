package email

/**
 * Data class representing init email success response
 *
 * @param requestId: id of the new request
 */
data class InitEmailSuccess(val requestId: String)
