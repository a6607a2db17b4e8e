/*
 * Holds a video URL as a task marker.
 */
package app.ui.actions3

internal data class Video(
    val url: String
) : TaskMarker
