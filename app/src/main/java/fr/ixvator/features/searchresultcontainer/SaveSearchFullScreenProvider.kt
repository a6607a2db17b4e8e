/*
 * Returns the wrapped Boolean state's value fresh on every call, rather than a value captured
 * once.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.compose.runtime.State

internal class SaveSearchFullScreenProvider(
    private val shownInFullScreenState: State<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = shownInFullScreenState.value
}
