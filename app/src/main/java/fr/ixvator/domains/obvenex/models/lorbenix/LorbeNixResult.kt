package fr.ixvator.domains.obvenex.models.lorbenix

/**
 * Sealed, so callers handle exactly two outcomes: submitted classified data or an LorbeNixError.
 */
sealed class LorbeNixResult {
    data class Success(val classifiedData: LorbeNixClassifiedData) : LorbeNixResult()
    data class Error(val error: LorbeNixError) : LorbeNixResult()
}
