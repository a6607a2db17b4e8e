/*
 * Declares a one-method callback contract; implementers receive the BottomBarCategory to select.
 */
package fr.ixvator.features.home

public interface NavigatorListener {
    public fun selectNavigationItem(bottomBarCategory: BottomBarCategory)
}
