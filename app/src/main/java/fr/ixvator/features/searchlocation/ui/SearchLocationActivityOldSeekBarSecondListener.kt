/*
 * Stateless (Int) -> Unit callback that discards each value passed to it.
 */
package fr.ixvator.features.searchlocation.ui

object SearchLocationActivityOldSeekBarSecondListener : (Int) -> Unit {

    override fun invoke(value: Int) {
        // Do Nothing
    }
}
