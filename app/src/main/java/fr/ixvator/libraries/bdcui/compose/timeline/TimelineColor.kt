/*
 * Selects the timeline fill color: either the default or one fixed TimelineColorState.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.runtime.Immutable

@Immutable
internal sealed interface TimelineColor {

    data object Default : TimelineColor

    data class Fixed(val timelineColorState: TimelineColorState) : TimelineColor
}
