/*
 * Wraps the Throwable that left no data to show.
 */
package app.photo.quota

data class NoDataAvailable(val throwableError: Throwable)
