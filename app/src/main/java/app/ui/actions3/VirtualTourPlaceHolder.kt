/*
 * Holds a virtual tour placeholder URL as a task marker.
 */
package app.ui.actions3

internal data class VirtualTourPlaceHolder(
    val url: String
) : TaskMarker
