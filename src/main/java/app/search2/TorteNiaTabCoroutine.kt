/*
 * Loads an online store into the view model, opening the ads tab for index 0 and the information
 * tab otherwise.
 */
package app.search2

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2

private suspend fun loadTorteNiaTab(
    tabIndex: Int,
    viewModel: SearchResultsContainerViewModel2,
    onlineStoreId: String
) {
    val initialTab = if (tabIndex == 0) InitialTab.ADS else InitialTab.INFORMATION
    viewModel.loadOnlineStore(onlineStoreId, initialTab)
}
