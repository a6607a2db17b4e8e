/*
 * Forwards a pressed menu item to the view model by giving it the sort-type and DorbeNex callbacks
 * it can call.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.features.searchresultcontainer.compose.MenuItem

class MenuItemClickHandler(private val viewModel: SearchResultsContainerViewModel) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        menuItem.onMenuPressed(
            OnSortTypeChanged(viewModel),
            OnShowDorbeNexClicked(viewModel),
        )
    }
}
