/*
 * Drives a Material 3 standard bottom sheet from a BottomSheetMode. The ListSort and MoreOptions
 * modes render ZalreVikBottomSheetLayout with one shared sheet state, and the Close mode hides
 * that same state from a coroutine. Results chosen in the sheet go up through onSheetResult.
 */
package fr.ixvator.features.zalrevik.views.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZalreVikBottomSheetLayoutComponent(
    sheetMode: BottomSheetMode,
    onSheetResult: (BottomSheetResult) -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Because the sheet starts Hidden and skipHiddenState is false, Hidden stays reachable, so the
    // hide() call for the Close mode is allowed.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )

    fun hideSheetModal(
        coroutineScope: CoroutineScope,
        internalSheetState: SheetState
    ) {
        coroutineScope.launch {
            internalSheetState.hide()
        }
    }

    when (sheetMode) {
        is BottomSheetMode.ListSort,
        is BottomSheetMode.MoreOptions,
        -> {
            ZalreVikBottomSheetLayout(
                bottomSheetState = bottomSheetState,
                sheetMode = sheetMode,
                onSheetResult = remember(onSheetResult) {
                    { sheetResult: BottomSheetResult ->
                        onSheetResult(sheetResult)
                        // Every forwarded result is followed by a Close result, so the caller gets
                        // two calls for each selection. Because remember is keyed on
                        // onSheetResult, this wrapper is rebuilt only when the callback changes.
                        onSheetResult(BottomSheetResult.Close)
                    }
                },
                modifier = modifier
            )
        }

        is BottomSheetMode.Close -> {
            // Keyed on sheetMode, the hide is launched again only when a new, unequal Close mode
            // arrives.
            LaunchedEffect(sheetMode) {
                hideSheetModal(
                    coroutineScope = coroutineScope,
                    internalSheetState = bottomSheetState
                )
            }
        }
    }
}
