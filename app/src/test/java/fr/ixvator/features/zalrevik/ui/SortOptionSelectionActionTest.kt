package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.mutableStateOf
import fr.ixvator.features.zalrevik.ui.listing.ProfilePublicListingSortType
import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetMode
import fr.ixvator.features.zalrevik.views.bottomsheet.listingsort.ListingSortOption
import org.junit.Assert.assertEquals
import org.junit.Test

class SortOptionSelectionActionTest {

    @Test
    fun `the sort sheet opens on the sort type selected when it is clicked`() {
        val sortType = mutableStateOf(ProfilePublicListingSortType.SORT_BY_MOST_RECENT)
        val sheetMode = mutableStateOf<BottomSheetMode>(BottomSheetMode.Close)
        val action = SortOptionSelectionAction(sortType, sheetMode)

        action()
        assertEquals(BottomSheetMode.ListSort(ListingSortOption.ByMostRecent), sheetMode.value)
        sortType.value = ProfilePublicListingSortType.SORT_BY_PRICE
        action()
        assertEquals(BottomSheetMode.ListSort(ListingSortOption.ByPrice), sheetMode.value)
    }
}
