/*
 * Throwable subclass holding a message and a nullable cause, adding no behavior of its own.
 */
package fr.ixvator.common.utils

internal class BadSearchRequestModelException(message: String, throwable: Throwable?): Throwable(message, throwable)
