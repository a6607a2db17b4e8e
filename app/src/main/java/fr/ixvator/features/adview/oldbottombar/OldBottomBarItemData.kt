/*
 * Display data for a bottom bar item; the AdSavedState variant also carries whether the ad is
 * saved.
 */
package fr.ixvator.features.adview.oldbottombar

sealed class OldBottomBarItemData(val state: OldBottomBarItemState) {

    class State(state: OldBottomBarItemState) : OldBottomBarItemData(state)
    class AdSavedState(state: OldBottomBarItemState, val isSaved: Boolean) : OldBottomBarItemData(state)
}
