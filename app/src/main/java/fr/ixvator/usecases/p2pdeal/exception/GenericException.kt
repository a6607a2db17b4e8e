/*
 * Defines an exception type that carries no message and no cause.
 */
package fr.ixvator.usecases.p2pdeal.exception

public class GenericException : Exception()
