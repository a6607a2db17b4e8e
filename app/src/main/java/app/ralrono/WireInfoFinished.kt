package app.ralrono

/**
 * Wire info event: end the whole host activity.
 */
data object WireInfoFinished : WireListener()
