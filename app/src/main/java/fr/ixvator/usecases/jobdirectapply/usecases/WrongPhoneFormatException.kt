package fr.ixvator.usecases.jobdirectapply.usecases

/**
 * Thrown when a text answer does not match its phone format; [pattern] names the expected format.
 */
internal data class WrongPhoneFormatException(val pattern: String) : Exception()
