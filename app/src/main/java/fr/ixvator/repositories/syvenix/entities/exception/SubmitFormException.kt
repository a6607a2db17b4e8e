/*
 * Module-internal exception with no message, so only its type informs callers.
 */
package fr.ixvator.repositories.syvenix.entities.exception

internal class SubmitFormException : Exception()
