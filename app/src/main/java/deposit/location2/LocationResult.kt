package deposit.location2

/**
 * The result of asking for the location, e.g. a settings resolution required.
 */
sealed interface LocationResult
