/*
 * Holds the radius values offered to the seek bar, in the given order.
 */
package fr.ixvator.libraries.quadera.form.location

internal data class SeekBarState(
    val availableRadius: List<Int>
)
