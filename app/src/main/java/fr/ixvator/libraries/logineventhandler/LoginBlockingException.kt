/*
 * Wraps failures that block a login; UnknownException carries the underlying cause, possibly null.
 */
package fr.ixvator.libraries.logineventhandler

sealed class LoginBlockingException(
  cause: Throwable?,
) : Exception(cause) {

    class UnknownException(cause: Throwable?) : LoginBlockingException(cause)
}
