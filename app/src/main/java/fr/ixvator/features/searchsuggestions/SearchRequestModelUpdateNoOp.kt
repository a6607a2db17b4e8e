/*
 * A search request update callback that takes any value, null included, and ignores it.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.libraries.standardlibraryextensions.doNothing

object SearchRequestModelUpdateNoOp : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        doNothing(value)
    }
}
