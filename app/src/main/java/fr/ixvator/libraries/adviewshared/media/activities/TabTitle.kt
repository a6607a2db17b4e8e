/*
 * Closed set of media tab labels, each object carrying its display text.
 */
package fr.ixvator.libraries.adviewshared.media.activities

sealed class TabTitle(val value: String) {
    data object Pictures : TabTitle(value = "Pictures")
    data object Video : TabTitle(value = "Video")
    data object VirtualTour : TabTitle(value = "Virtual tour")
}
