/*
 * Names which bottom sheet to show: none, a sort picker with the current option, or a menu shaped
 * by report and block flags.
 */
package fr.ixvator.features.zalrevik.views.bottomsheet

import fr.ixvator.features.zalrevik.views.bottomsheet.listingsort.ListingSortOption

internal sealed interface BottomSheetMode {

    object Close : BottomSheetMode

    data class ListSort(val listingSortOption: ListingSortOption) : BottomSheetMode

    data class MoreOptions(
        val isUserReportAvailable: Boolean,
        val isUserBlocked: Boolean
    ) : BottomSheetMode
}
