/*
 * Either shows a seek bar with its list of values and a radius, or hides it.
 */
package fr.ixvator.libraries.searchfilters

sealed class AroundMeState {

    data class ShowSeekBar(
        val values: List<Int>,
        val radius: Int
    ) : AroundMeState()

    object HideSeekBar : AroundMeState()

}
