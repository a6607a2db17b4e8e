/*
 * Declares a module-internal exception whose only content is the throwable it wraps as its cause.
 */
package fr.ixvator.features.adoptions.view

internal class AdOptionsMappingException(cause: Throwable) : Exception(cause)
