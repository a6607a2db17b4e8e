/*
 * Maps any string to null, ignoring its argument; Nothing? admits only null.
 */
package fr.ixvator.features.searchsuggestions

internal object SuggestionsNullStringSecond : (String) -> Nothing? {
    override fun invoke(p1: String): Nothing? = null
}
