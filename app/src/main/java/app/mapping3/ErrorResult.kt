package app.mapping3

/**
 * Something went wrong during the selection.
 */
data class Error<Selection : Any>(val reason: InputStatus) : SelectionMarker<Selection>
