package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem

/**
 * Text question for Job apply form
 *
 * @param viewItem Item to show
 * @param modifier Modifier on the root view
 */
@Composable
fun TextItem(
    viewItem: JobIxdeVanViewItem.Text,
    modifier: Modifier = Modifier
) {
    // The initial text is read once; a later change to viewItem.value does not reset what the user
    // typed. A null value starts as an empty string.
    val (text, setText) = remember { mutableStateOf(viewItem.value ?: "") }

    val hasFocus = remember { mutableStateOf(false) }

    // Submits the answer when the field loses focus
    val onFocus = modifier.onFocusChanged {
        // This submits only on a focused-to-unfocused change, so the first focus callback, which
        // reports no focus, does not send an answer.
        if (hasFocus.value && !it.hasFocus) {
            viewItem.onAnswerAction(text)
        }
        hasFocus.value = it.hasFocus
    }

    if (viewItem.isArea) {
        TextAreaItem(
            viewItem = viewItem,
            text = text,
            modifier = onFocus,
            onValueChange = setText
        )
    } else {
        TextLineItem(
            viewItem = viewItem,
            text = text,
            modifier = onFocus,
            onValueChange = setText
        )
    }

    // This runs when userAccountValue changes, so onAnswerAction gets each userAccountValue once.
    LaunchedEffect(viewItem.userAccountValue) {
        viewItem.userAccountValue?.let { viewItem.onAnswerAction(it) }
    }
}
