/*
 * Functional callback whose single no-argument method resets the implementer's universe state.
 */
package fr.ixvator.features.home.placeholder

fun interface UniversePlaceHolder {
    fun universeReset()
}
