package fr.ixvator.features.searchresultcontainer.old

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.topPanel.TopPanelChipType

/**
 * On a [TopPanelChipType.CHIP_LOCATIONS] click while the search is a shippable one in a shippable category,
 * track the "Chip Locations Disabled Clicked" event.
 * Otherwise, trigger the behavior tied to [chipType], and then track a "Chip Clicked" event.
 */
internal suspend fun SearchResultsContainerViewModelOld.onTopPanelChipClicked(
    model: SearchRequestModel,
    chipType: TopPanelChipType
) {
    // The location chip counts as disabled only in a shippable category when the search is
    // shippable.
    val shouldShowDisabledLocationChip = chipType == TopPanelChipType.CHIP_LOCATIONS &&
        model.isShippableCategory() &&
        model.shippable
    // A disabled click is only tracked; no action runs and no generic chip-click event is sent.
    if (shouldShowDisabledLocationChip) {
        searchResultsContainerTracker.trackTopPanelChipLocationDisabledClicked()
    } else {
        // Unknown chip types do nothing, yet are still tracked below.
        when (chipType) {
            TopPanelChipType.CHIP_LISTING_MODE -> onListingTypeChipClicked()
            TopPanelChipType.CHIP_FILTERS -> onFilterChipClicked()
            TopPanelChipType.CHIP_LOCATIONS -> onLocationChipClicked()
            TopPanelChipType.CHIP_SHIPPABLE -> onShippableChipClicked()
            else -> Unit
        }
        searchResultsContainerTracker.trackTopPanelChipClicked(chipType)
    }
}
