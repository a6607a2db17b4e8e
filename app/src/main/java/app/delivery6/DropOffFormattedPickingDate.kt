/*
 * Picking date held as two non-null strings, day and time.
 */
package app.delivery6

data class DropOffFormattedPickingDate(val day: String, val time: String)
