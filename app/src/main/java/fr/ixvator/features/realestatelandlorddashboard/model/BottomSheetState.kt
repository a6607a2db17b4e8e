package fr.ixvator.features.realestatelandlorddashboard.model

/**
 * Which bottom sheet the landlord dashboard shows: the filters, the sorting, or none.
 */
enum class BottomSheetState {
    ShowFilters,
    ShowSorting,
    Hidden,
}
