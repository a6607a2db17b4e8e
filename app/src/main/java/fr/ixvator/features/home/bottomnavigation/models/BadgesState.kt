/*
 * Sets badge counts per bottom bar item, or clears listed items' badges.
 */
package fr.ixvator.features.home.bottomnavigation.models

sealed class BadgesState {
    class BadgesData(val badgeData: Map<BottomBarItem, Int>) : BadgesState()
    class Clear(val items: List<BottomBarItem>) : BadgesState()
}
