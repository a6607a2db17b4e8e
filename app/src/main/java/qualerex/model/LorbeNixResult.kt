package qualerex.model

/**
 * The result of a price lookup: success or error.
 */
sealed class LorbeNixResult
