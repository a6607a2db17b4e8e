package ad.description.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.snapshotFlow

// Action 0 hides the sheet and then runs the callback; any other action runs it while observing the sheet.
@OptIn(ExperimentalMaterial3Api::class)
suspend fun runDescriptionAction(actionId: Int, sheetState: SheetState, onActionStart: () -> Unit) {
    // The callback runs only after hide() returns, so the sheet has finished closing first.
    when (actionId) {
        0 -> {
            sheetState.hide()
            onActionStart()
        }
        else -> {
            // This collection does not end on its own and calls onActionStart every time
            // visibility becomes true, until the calling coroutine is cancelled.
            snapshotFlow { sheetState.isVisible }
                .collect { isVisible ->
                    if (isVisible) {
                        onActionStart()
                    }
                }
        }
    }
}
