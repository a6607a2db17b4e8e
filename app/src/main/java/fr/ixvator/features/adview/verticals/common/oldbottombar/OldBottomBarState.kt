/*
 * Bottom bar state: either nothing to show, or Load holding the list of items to render.
 */
package fr.ixvator.features.adview.verticals.common.oldbottombar

import fr.ixvator.features.adview.oldbottombar.OldBottomBarItem

@Deprecated("Legacy: soon to drop")
sealed class OldBottomBarState {
    object None : OldBottomBarState()
    class Load(val items: List<OldBottomBarItem>) : OldBottomBarState()
}
