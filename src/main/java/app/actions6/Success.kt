package app.actions6

/**
 * Successful validation result wrapping the event that produced it.
 */
data class Success(override val event: ValidateCodeEvent) : ValidateCodeResult
