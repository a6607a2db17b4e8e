/*
 * Holds an Int-to-Int map of badge data as a HomeItem.
 */
package app.bottombar.state

data class BadgesData(val badgeData: Map<Int, Int>) : HomeItem
