package fr.ixvator.usecases.jobdirectapply.usecases

/**
 * Thrown when a text answer does not match its email format; [pattern] names the expected format.
 */
internal data class WrongEmailFormatException(val pattern: String) : Exception()
