/*
 * Shows confirmation and message prompts as fully expanded bottom sheets or through the dialog and
 * card helpers, passing the caller's callbacks straight through. None of these composables keeps
 * its own open or closed state, so the caller decides when to stop showing them, typically from
 * the dismiss callback. An extension at the end turns a protobuf ByteString into escaped text for
 * use inside a quoted literal.
 */
package app.ui.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.ByteString
import app.R
import app.compose.lambdas.DialogComponents
import app.welletra.ComposeUtils
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import app.ui.dialog.DialogComposables
import app.ui.dialog.ErrorModalButtons
import com.fenlelia.spark.components.spacer.VerticalSpacer
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDissociateDialog(onDismiss: () -> Unit, onDissociateAccount: () -> Unit, modifier: Modifier = Modifier) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at a
    // half-expanded state.
    DialogComposables.BottomSheet(
        onDismiss,
        modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        // The first two lambdas draw the title and the centered body in the secondary color, and
        // the third only forwards to onDissociateAccount.
        ErrorModalButtons(
            {
                TextComponent.Text(
                    stringResource(R.string.dissociate_account),
                    textStyle = AppTypography.fontFamilies.current.title
                )
            },
            {
                TextComponent.Text(
                    stringResource(R.string.remove_account),
                    color = ThemeColorsLocal.colors.current.textSecondary(),
                    textAlign = TextAlign.Center
                )
            },
            {
                onDissociateAccount.invoke()
            },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAlertDialog(title: CharSequence, message: CharSequence, onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
    DialogComposables.BottomSheet(onDismissRequest,
        modifier.fillMaxWidth(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        // toString() keeps only the plain characters, so any spans on a styled CharSequence are
        // not shown.
        TextComponent.Text(title.toString(), textStyle = AppTypography.fontFamilies.current.title)
        VerticalSpacer(16.dp)
        TextComponent.Text(message.toString())
    }
}

@Composable
fun showTwoButtonDialog(title: CharSequence, message: CharSequence, onButtonClicked: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    DialogComponents.Dialog(
        onDismiss,
        modifier,
    ) {
        DialogComponents.DialogBody(title, message, onButtonClicked, false)
    }
}

@Composable
fun showOneButtonDialog(
    title: CharSequence,
    message: CharSequence,
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This draws inside a full-width card, not a dialog window, so it takes no dismiss callback,
    // and onButtonClicked is the only callback passed on.
    ComposeUtils.Card(
        modifier.fillMaxWidth(),
    ) {
        DialogComponents.DialogBody(title, message, onButtonClicked)
    }
}

/**
 * Escapes the bytes for use inside a quoted text literal; bytes outside
 * the printable ASCII range are written as three octal digits.
 */
 fun ByteString.escapeBytes(): String = if (size() == 0) ""
else {
  // The byte count is the starting capacity, but an escaped byte needs up to four characters, so
  // the builder may still grow.
  buildString(this@escapeBytes.size()) {
    for (i in 0 until this@escapeBytes.size()) {
      // byteAt returns a signed Byte, so toInt() turns bytes above 127 into negative values; these
      // match no case and fall through to the octal branch.
      val value = this@escapeBytes.byteAt(i).toInt()
      when (value) {
        '"'.code -> append("\\\"")
        '\''.code -> append("\\\'")
        '\\'.code -> append("\\\\")
        // Control bytes 7 to 13 get short backslash escapes instead of octal.
        7 -> append("\\a")
        8 -> append("\\b")
        9 -> append("\\t")
        10 -> append("\\n")
        11 -> append("\\v")
        12 -> append("\\f")
        13 -> append("\\r")
        else -> if (value >= 32 && value <= 126) {
          append(value.toChar())
        } else {
          append('\\')
          // Each digit takes three bits, and the top one takes only two after the mask with 3, so
          // sign-extended values still give exactly three digits: byte 200 arrives as -56 and is
          // written as \310.
          append('0' + (value ushr 6 and 3))
          append('0' + (value ushr 3 and 7))
          append('0' + (value and 7))
        }
      }
    }
  }
}
