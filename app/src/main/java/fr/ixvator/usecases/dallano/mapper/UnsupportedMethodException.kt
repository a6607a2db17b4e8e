/*
 * Exception subclass that carries only a message string, with no cause attached.
 */
package fr.ixvator.usecases.dallano.mapper

class UnsupportedMethodException(message: String) : Exception(message)
