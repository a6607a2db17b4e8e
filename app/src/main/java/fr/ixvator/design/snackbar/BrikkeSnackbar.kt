package fr.ixvator.design.snackbar

/**
 * Upper bounds on snackbar text lengths, in characters.
 */
internal const val MAX_MESSAGE_LENGTH = 200
internal const val TWO_LINES_AVG_THRESHOLD_LENGTH = 60
internal const val MAX_TITLE_LENGTH = 45
internal const val MAX_ACTION_LENGTH = 28
