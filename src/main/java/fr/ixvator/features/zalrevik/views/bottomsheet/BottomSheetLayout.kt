/*
 * Draws one bottom sheet whose body is chosen by sheetMode, and turns each user choice into a
 * BottomSheetResult passed to onSheetResult. A dismiss request becomes Close, a menu option
 * becomes the result of the same name, and a sort choice becomes ListFilter. The caller owns
 * sheetState and sheetMode, and this composable keeps no state of its own.
 */
package fr.ixvator.features.zalrevik.views.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.bottomsheet.BottomSheet
import fr.ixvator.features.zalrevik.views.bottomsheet.listingsort.ListingSortOption
import fr.ixvator.features.zalrevik.views.bottomsheet.listingsort.ListingSortOptionsBottomSheetContent
import fr.ixvator.features.zalrevik.views.bottomsheet.menu.MenuOption
import fr.ixvator.features.zalrevik.views.bottomsheet.menu.MenuOptionsBottomSheetContent

@Composable
fun ZalreVikBottomSheetLayout(
    sheetState: SheetState,
    sheetMode: BottomSheetMode,
    onSheetResult: (result: BottomSheetResult) -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheet(
        onDismissRequest = { onSheetResult(BottomSheetResult.Close) },
        modifier = modifier,
        sheetState = sheetState
    ) {
        // The sheet container above is drawn for every mode, including Close, which only leaves
        // the body empty.
        when (sheetMode) {
            is BottomSheetMode.MoreOptions -> {
                MenuOptionsBottomSheetContent(
                    options = buildList {
                        add(MenuOption.ShareProfile)
                        if (sheetMode.isUserReportAvailable) {
                            // Exactly one of block or unblock is offered, picked from the current
                            // blocked state so that the option flips it.
                            if (sheetMode.isUserBlocked) {
                                add(MenuOption.UnBlockUser)
                            } else {
                                add(MenuOption.BlockUser)
                            }
                            add(MenuOption.ReportUser)
                        }
                    },
                    onOptionClick = {
                        onSheetResult(
                            when (it) {
                                MenuOption.ReportUser -> BottomSheetResult.ReportUser
                                MenuOption.ShareProfile -> BottomSheetResult.ShareProfile
                                MenuOption.BlockUser -> BottomSheetResult.BlockUser
                                MenuOption.UnBlockUser -> BottomSheetResult.UnBlockUser
                            },
                        )
                    },
                )
            }
            is BottomSheetMode.ListSort -> {
                // Only these two sort options are offered. The mode's current option is shown as
                // selected, and the clicked option comes back wrapped in ListFilter.
                ListingSortOptionsBottomSheetContent(
                    selectedOption = sheetMode.listingSortOption,
                    options = listOf(
                        ListingSortOption.ByMostRecent,
                        ListingSortOption.ByPrice
                    ),
                    onOptionClick = {
                        onSheetResult(BottomSheetResult.ListFilter(it))
                    },
                )
            }
            BottomSheetMode.Close -> Unit // No content
        }

    }
}
