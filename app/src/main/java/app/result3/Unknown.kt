/*
 * Failure implementation that wraps the Throwable passed in as its cause.
 */
package app.result3

data class Unknown(
    val cause: Throwable
) : Failure
