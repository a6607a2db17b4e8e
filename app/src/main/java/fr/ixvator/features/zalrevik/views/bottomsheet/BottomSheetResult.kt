/*
 * Lists what a bottom sheet can report back: a dismissal, one menu action, or a chosen sort option
 * carried in ListFilter.
 */
package fr.ixvator.features.zalrevik.views.bottomsheet

import fr.ixvator.features.zalrevik.views.bottomsheet.listingsort.ListingSortOption

internal sealed interface BottomSheetResult {
    object Close: BottomSheetResult
    object ShareProfile : BottomSheetResult
    object ReportUser : BottomSheetResult
    object BlockUser : BottomSheetResult
    object UnBlockUser: BottomSheetResult
    data class ListFilter(val listingSortOption: ListingSortOption) : BottomSheetResult
}
