package ad.options2

/**
 * A request for an ad action: deposit, edit, prolong, life or simple/multiple action requests.
 */
sealed interface AdActionRequest
