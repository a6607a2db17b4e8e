package app.ralrono

/**
 * Wire info event: close only the info sheet.
 */
data object WireInfoDismissed : WireListener()
