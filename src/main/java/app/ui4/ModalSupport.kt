/*
 * Shows one underlined link per HelperModalState and opens a dialog with the text of the last link
 * clicked. The choice is kept in remembered state that the dismiss callback resets to null.
 * Separate helpers resolve a Hilt view model from the current ViewModelStoreOwner and convert a
 * TextFieldValue into the platform ExtractedText.
 */
package app.ui4

import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import fr.ixvator.features.obvenex.ui.dynamicform.state.HelperModalState
import app.layout3.InboxViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.toTextStyle
import app.ui.dialog.DialogComposables
import app.ui.text.TextComposables
import kotlinx.collections.immutable.ImmutableList

object ModalSupport {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderModals(
        modals: ImmutableList<HelperModalState>,
        modifier: Modifier = Modifier
    ) {
        // A click sets this value and dismissing clears it, so at most one dialog is shown at a
        // time.
        var visibleModal by remember { mutableStateOf<HelperModalState?>(null) }
        // With skipPartiallyExpanded true, the sheet opens fully expanded with no half-open stop.
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        Column(Modifier.fillMaxWidth()) {
            modals.forEach { modal ->
                TextComposables.LinkText(
                    text = buildAnnotatedString { append(modal.linkText) },
                    contentDescription = modal.linkText,
                    modifier = Modifier.semantics { contentDescription = modal.linkText },
                    color = LocalAppColors.current.link,
                    textDecoration = TextDecoration.Underline,
                    style = toTextStyle(LocalAppTypography.current.body),
                    onClick = { visibleModal = modal }
                )
            }
        }
        // The caller's modifier applies only to the dialog, padded for the status and navigation
        // bars, and not to the link column.
        if (visibleModal != null) {
            DialogComposables.AlertDialog(
                onDismissRequest = { visibleModal = null },
                modifier = modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .windowInsetsPadding(WindowInsets.navigationBars),
                sheetState = state
            ) {
                // The ?. and orEmpty are needed because a delegated var cannot be smart-cast after
                // the null check.
                Text(text = visibleModal?.linkText.orEmpty())
            }
        }
    }

    @Composable
    fun obtainViewModel(): InboxViewModel {
        // Throws IllegalStateException with this message when no owner is provided. Passing the
        // owner scopes the view model to it, so calls under the same owner share one instance.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val inputMethodViewModel = hiltViewModel<InboxViewModel>(viewModelStoreOwner = viewModelStoreOwner)
        return inputMethodViewModel
    }

    /**
     * partialStartOffset -1 reports the whole text as replaced. For example, "ab" with the cursor
     * after "a" gives selection 1 to 1 and FLAG_SINGLE_LINE; any newline sets flags to 0.
     */
    fun toExtractedText(value: TextFieldValue): ExtractedText {
        val text = value.text
        return ExtractedText().apply {
            this.text = text
            startOffset = 0
            partialEndOffset = text.length
            partialStartOffset = -1
            selectionStart = value.selection.start
            selectionEnd = value.selection.end
            flags = if ('\n' in text) 0 else ExtractedText.FLAG_SINGLE_LINE
        }
    }
}
