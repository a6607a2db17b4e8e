/*
 * Function object that returns its Int argument unchanged.
 */
package fr.ixvator.features.mapsearch.ui.compose

object IntIdentity : (Int) -> Int {
    override fun invoke(i: Int): Int {
        return i
    }
}
