package app.tracking8

/**
 * A connected-devices tracking action; DisplayAction and DeleteConfirmationAction implement it.
 */
interface Action
