/*
 * A plain exception with neither message nor cause, identified only by its type.
 */
package fr.ixvator.usecases.syvenix.exception

public class NullUserIdException : Exception()
