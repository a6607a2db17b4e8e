/*
 * Declares another module-internal exception, also built without message or cause.
 */
package fr.ixvator.libraries.barcodescanner.exceptions

internal class UnknownAnalyserException : Exception()
