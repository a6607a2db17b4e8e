/*
 * Argument checks that throw standard exceptions carrying the caller's message, plus a composable
 * confirm dialog with confirm, cancel and close actions. checkNotNullOrEmpty rejects null with
 * NullPointerException before rejecting "" with IllegalArgumentException, while
 * checkNotEmptyIfNotNull lets null through.
 */
package app.ui.support

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dialogbuttons.DialogButtonContent
import app.ui.dialogs.DialogCloseIcon
import app.ui.dialogtext.DialogTextContent

object Preconditions {

	// The modifier parameter is not applied to the dialog.
	@JvmStatic
	@Composable fun showConfirmDialog(
		onConfirmClick: () -> Unit,
		onCancelClick: () -> Unit,
		onCloseClick: () -> Unit,
		isEnabled: Boolean,
		modifier: Modifier,
	) {

		// Confirm and cancel share the isEnabled flag; the close icon has its own handler.
		DialogCloseIcon(
			onCloseClick,
			confirmButton = DialogButtonContent(isEnabled, onConfirmClick, 3),
			dismissButton = DialogButtonContent(isEnabled, onCancelClick, 4),
			content = DialogTextContent(isEnabled),
		)

	}

	/**
	 * The message comes first and the condition second, so the arguments must be passed in that
	 * order.
	 */
	@JvmStatic
	fun checkArgument(message: String?, statement: Boolean) {

		if (!statement) {

			throw IllegalArgumentException(message)

		}

	}

	@JvmStatic
	fun checkNotNullOrEmpty(charSequence: String?, message: String?) {

		checkNotNull(charSequence, message)

		// Runs only after the null check, so this rejects just the empty string.
		return checkArgument(message, !TextUtils.isEmpty(charSequence))

	}

	@JvmStatic
	fun checkNotNull(`object`: Any?, message: String?) {

		if (`object` == null) {

			throw NullPointerException(message)

		}

	}

    @JvmStatic
    fun checkNotEmptyIfNotNull(charSequence: String?, message: String?) {

		// A null value passes silently; only a non-null empty string fails.
		if (charSequence != null) {

			checkNotNullOrEmpty(charSequence, message)

		}

	}

}
