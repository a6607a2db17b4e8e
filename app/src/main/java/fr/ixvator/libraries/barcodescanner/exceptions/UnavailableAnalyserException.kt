/*
 * Declares a module-internal exception built with no message or cause.
 */
package fr.ixvator.libraries.barcodescanner.exceptions

internal class UnavailableAnalyserException : Exception()
