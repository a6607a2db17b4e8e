/*
 * Holds a picture URL as a task marker.
 */
package app.ui.actions3

internal data class Picture(
    val url: String
) : TaskMarker
