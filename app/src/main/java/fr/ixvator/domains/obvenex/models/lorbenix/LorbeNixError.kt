/*
 * Two failure kinds: SerenityError carries a list of per-field details plus a status string, and
 * UnknownError wraps a throwable.
 */
package fr.ixvator.domains.obvenex.models.lorbenix

sealed class LorbeNixError {
    data class SerenityError(
        val details: List<LorbeNixErrorDetails>,
        val status: String
    ) : LorbeNixError()
    data class UnknownError(val throwable: Throwable) : LorbeNixError()
}
