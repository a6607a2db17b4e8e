package fr.ixvator.usecases.jobdirectapply.usecases

/**
 * Thrown when a text answer does not match its text format; [pattern] names the expected format.
 */
internal data class WrongTextFormatException(val pattern: String) : Exception()
