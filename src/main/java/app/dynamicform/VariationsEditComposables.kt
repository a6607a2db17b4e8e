/*
 * Show the variations edit form as a dialog with a shared title, a submit button and the form
 * content. VariationsEditScreen remembers one bottom-sheet state and hands it down with the
 * callbacks, so the single-choice question sheet opened from the content uses that same state.
 * SingleChoiceQuestionSheet draws the sheet only while the Success state carries a single-select
 * question.
 */
package app.dynamicform

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialog.AlertDialog
import scaffold.DialogHost

/**
 * Kept at file level so every dialog gets the same title lambda instead of a new one on each
 * recomposition.
 */
private val contentTheme: @Composable () -> Unit = {
    VariationsEditTitle()
}

@Composable
internal fun SingleChoiceQuestionSheet(
    state: Success,
    sheetState: SheetState,
    onSubmit: () -> Unit,
    onEvent: (FormValue) -> Unit
) {
    // A null question draws nothing, so the sheet goes away as soon as the state drops it.
    if (state.singleSelectQuestionState != null) {
        AlertDialog(
            onDismissRequest = onSubmit,
            sheetState = sheetState,
        ) {
            SingleSelectQuestionContent(state, onEvent)
        }
    }
}

@Composable
fun VariationsEditScreen(
    variationsEditState: FormValue,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
    onDismissChoiceQuestion: () -> Unit,
    onEvent: (FormValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passing true skips the partially expanded state, so the sheet always opens fully.
    val sheetState: SheetState = rememberModalBottomSheetState(true)
    DialogHost(
        onDismissRequest = onClose,
        modifier = modifier,
        confirmButton = {
            SubmitButton(onClick = onSubmit)
        },
        title = contentTheme,
        content = {
            VariationsEditContent(variationsEditState, onClose, onEvent, sheetState, onDismissChoiceQuestion)
        },
    )
}
