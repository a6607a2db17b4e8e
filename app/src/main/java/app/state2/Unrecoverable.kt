/*
 * UI state carrying the throwable that could not be recovered from.
 */
package app.state2

data class Unrecoverable(val throwable: Throwable) : UiState2
