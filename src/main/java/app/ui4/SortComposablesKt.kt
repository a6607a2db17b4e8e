/*
 * Renders a sort picker inside a modal bottom sheet. A titled column lists four fixed options,
 * each a selectable item that reports its own option when tapped. Picking an option first hides
 * the sheet, then reports the choice, then requests dismissal. The sheet state and coroutine scope
 * can be supplied by the caller, which lets the show and hide calls be driven from outside. A
 * separate extension turns a text field value into an input-method ExtractedText snapshot.
 */
package app.ui4

import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.sorting4.TaskBase
import app.tabs.TabComposables
import app.ui.dialog.DialogComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SortOptionItem(
    option: TaskBase,
    selected: Boolean,
    onSortSelected: (TaskBase) -> Unit,
    modifier: Modifier = Modifier
) {
    // The when covers the four TaskBase values with no else branch. Adding a value therefore needs
    // a new label here and a new item in SortOptionList.
    val text = when (option) {
        TaskBase.First -> stringResource(2132084602)
        TaskBase.Second -> stringResource(2132084603)
        TaskBase.Third -> stringResource(2132084605)
        TaskBase.Fourth -> stringResource(2132084606)
    }
    TabComposables.BackButton(
        text = text,
        selected = selected,
        onClick = { onSortSelected(option) },
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortBottomSheet(
    selected: TaskBase,
    onDismissRequest: () -> Unit,
    onSortSelected: (TaskBase) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    DialogComposables.AlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        SortOptionsColumn(
            selected = selected,
            onSortSelected = { option ->
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onSortSelected(option)
                    onDismissRequest()
                }
            },
        )
    }
    // Keyed on Unit, the show runs once when the sheet first enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        scope.launch { sheetState.show() }
    }
}

@Composable
fun SortOptionList(
    selected: TaskBase,
    onSortSelected: (TaskBase) -> Unit
) {
    // All items share one padding modifier. Each item is selected only when it equals the selected
    // argument, so exactly one of the four is highlighted.
    val modifier = Modifier.padding(horizontal = 8.dp)
    SortOptionItem(
        option = TaskBase.First,
        selected = selected == TaskBase.First,
        onSortSelected = onSortSelected,
        modifier = modifier
    )
    SortOptionItem(
        option = TaskBase.Second,
        selected = selected == TaskBase.Second,
        onSortSelected = onSortSelected,
        modifier = modifier
    )
    SortOptionItem(
        option = TaskBase.Third,
        selected = selected == TaskBase.Third,
        onSortSelected = onSortSelected,
        modifier = modifier
    )
    SortOptionItem(
        option = TaskBase.Fourth,
        selected = selected == TaskBase.Fourth,
        onSortSelected = onSortSelected,
        modifier = modifier
    )
}

@Composable
fun SortOptionsColumn(
    selected: TaskBase,
    onSortSelected: (TaskBase) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        TabComposables.SortSheetTitle(modifier = Modifier.padding(horizontal = 16.dp))
        VerticalSpacer(space = 16.dp)
        SortOptionList(
            selected = selected,
            onSortSelected = onSortSelected
        )
    }
}


/**
 * Builds a full-text snapshot. partialStartOffset -1 marks the whole text as replaced rather than
 * a partial range. For example, "ab" with the cursor at 1 gives partialEndOffset 2, selectionStart
 * 1 and selectionEnd 1.
 */
internal fun TextFieldValue.toExtractedText() = ExtractedText().apply {
    text = this@toExtractedText.text
    startOffset = 0
    partialEndOffset = this@toExtractedText.text.length
    partialStartOffset = -1
    selectionStart = this@toExtractedText.selection.start
    selectionEnd = this@toExtractedText.selection.end
    // Any newline clears the single-line flag. Text without one, including empty text, is flagged
    // single-line.
    flags = if (this@toExtractedText.text.contains('\n')) {
        0
    } else {
        ExtractedText.FLAG_SINGLE_LINE
    }
}
