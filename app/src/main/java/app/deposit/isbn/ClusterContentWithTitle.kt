package app.deposit.isbn

/**
 * Common parent of the ISBN scan screen's events ([BookFoundEvent], [IsbnValidatedEvent], ...).
 */
sealed class ClusterContentWithTitle
