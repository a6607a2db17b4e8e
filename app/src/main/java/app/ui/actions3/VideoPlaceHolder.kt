/*
 * Holds a video placeholder URL as a task marker.
 */
package app.ui.actions3

internal data class VideoPlaceHolder(
    val url: String
) : TaskMarker
