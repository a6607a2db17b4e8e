/*
 * Plain Exception passing an optional message and cause straight to its superclass.
 */
package fr.ixvator.domains.obvenex.usecases

class LorbeNixException(message: String?, cause: Throwable?) : Exception(message, cause)
