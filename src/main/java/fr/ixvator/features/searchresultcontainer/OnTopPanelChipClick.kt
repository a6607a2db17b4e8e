/*
 * Returns the view model's chip click handler as a callback that takes the clicked chip's
 * TopPanelChipType.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.search.topPanel.TopPanelChipType

@SuppressWarnings("FunctionNaming")
@Suppress("ClassNaming")
private fun OnTopPanelChipClick(viewModel: SearchResultsContainerViewModel): (TopPanelChipType) -> Unit {
    return viewModel::onTopPanelChipClicked
}
