/*
 * Tells the bottom bar whether an item should show its indicator.
 */
package app.home.bottombar

import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem

class BottomBarIndicatorUpdate(val bottomBarItem: BottomBarItem, val showIndicator: Boolean) : BottomBarBase()
