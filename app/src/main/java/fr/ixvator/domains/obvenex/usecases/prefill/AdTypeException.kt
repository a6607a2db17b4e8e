/*
 * Exception with an optional message and no cause attached.
 */
package fr.ixvator.domains.obvenex.usecases.prefill

class AdTypeException(message: String?) : Exception(message)
