/*
 * Carries an optional Throwable as an ApiFailure value; the cause may be null.
 */
package app.base3

public data class DefaultError(
    public val throwable: Throwable?
) : ApiFailure
