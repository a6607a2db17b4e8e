/*
 * Adds category selection, my-ads, new-deposit and finished-deposit exit events on top of the
 * inherited step callbacks.
 */
package fr.ixvator.dalrotix.ui

import fr.ixvator.dalrotix.navigation.NavigationInterface

interface DepositNavigationInterface : NavigationInterface {
    fun onCategorySelected()
    fun onExitFinishedDepositClicked()
    fun onMyAdsClicked()
    fun onNewDepositClicked()
}
