/*
 * Lets a chip-type callback call the view model directly, and passes each clicked chip type
 * through unchanged.
 */
package fr.ixvator.features.mapsearch.ui

import fr.ixvator.search.topPanel.TopPanelChipType

/**
 * Forwards the clicked [TopPanelChipType] to [BetterMapSearchViewModel.onTopPanelChipClicked].
 */
internal class TopPanelChipClick(
    private val viewModel: BetterMapSearchViewModel,
) : (TopPanelChipType) -> Unit {
    override fun invoke(type: TopPanelChipType) = viewModel.onTopPanelChipClicked(type)
}
