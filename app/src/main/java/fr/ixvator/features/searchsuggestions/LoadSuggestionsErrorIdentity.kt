/*
 * Error mapping that returns the given throwable itself, unchanged.
 */
package fr.ixvator.features.searchsuggestions

internal object LoadSuggestionsErrorIdentity: (Throwable) -> Throwable {
    override fun invoke(p: Throwable): Throwable = p
}
