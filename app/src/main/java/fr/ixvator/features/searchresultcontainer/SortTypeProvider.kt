/*
 * Exposes the nullable sort type state as a function that returns its current value, including
 * null.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.compose.runtime.State
import fr.ixvator.core.search.SortType

internal class SortTypeProvider(
    private val sortTypeState: State<SortType?>
) : () -> SortType? {
    override fun invoke(): SortType? = sortTypeState.value
}
