package app.base3

/**
 * A failure of an API call; each case (e.g. [DefaultError]) maps to one error state of its caller.
 */
interface ApiFailure
