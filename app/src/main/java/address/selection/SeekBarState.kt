/*
 * Holds the list of radius values offered on the seek bar.
 */
package address.selection

data class SeekBarState(val availableRadius: List<Int>)
