package app.feature.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Marks the sheet as loading, then shows it for [SHEET_SHOW_ACTION] and hides it for any other action.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetState.setLoadingState(
    action: Int,
    loadingState: MutableState<Boolean>,
) {
    // Set before show or hide, since both suspend until their animation ends.
    loadingState.value = true
    when (action) {
        SHEET_SHOW_ACTION -> {
            show()
        }

        else -> {
            // Any value other than SHEET_SHOW_ACTION hides, including SHEET_HIDE_ACTION.
            hide()
        }
    }
}

internal const val SHEET_SHOW_ACTION = 0
internal const val SHEET_HIDE_ACTION = 1
