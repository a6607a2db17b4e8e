package app.result3

/**
 * Common type of ItemPartner and Server.
 */
interface Reference2
