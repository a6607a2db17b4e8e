/*
 * Sends the index currently held in the State to the item-shown callback when invoked.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.runtime.State

class ItemShownNotifierAction(
    private val onItemShown: (Int) -> Unit,
    private val currentIndex: State<Int>
) {
    operator fun invoke() = onItemShown(currentIndex.value)
}
