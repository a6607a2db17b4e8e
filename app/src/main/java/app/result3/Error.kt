/*
 * Result implementation that wraps a single Throwable as an immutable value.
 */
package app.result3

data class Error(
    val throwable: Throwable
) : Result
