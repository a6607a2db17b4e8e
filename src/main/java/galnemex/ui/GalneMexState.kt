/*
 * Groups the up-navigation toggle, the current event and the progress bar state into one immutable
 * value.
 */
package galnemex.ui

import fr.ixvator.features.galnemex.GalneMexProgressBarState

data class GalneMexState(
    val isUpNavigationEnabled: Boolean,
    val event: GalneMexEvent,
    val progressBarState: GalneMexProgressBarState,
)
