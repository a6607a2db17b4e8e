/*
 * Waits for the snackbar host to return a result, then maps Dismissed and ActionPerformed onto the
 * two callbacks in a way that depends on variant.
 */
package adreport.ui

import E0.P4_2
import androidx.compose.material3.SnackbarResult
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl

// Shows a snackbar in the style picked by variant, then runs the callback that matches its result.
suspend fun errorSnackbarCoroutine(
	variant: Int,
	snackbarHost: SnackbarHostState,
	message: String,
	actionLabel: String,
	onPrimaryActionPerformed: () -> Unit,
	onSecondaryActionPerformed: () -> Unit,
) {
	when (variant) {
		0 -> {
			// Variant 0 uses the error color and runs the primary callback only when the action is
			// taken.
			val result = snackbarHost.showSnackbar(message, actionLabel, null, SemanticColor.Error, false)
			when (result) {
				SnackbarResult.Dismissed -> onSecondaryActionPerformed()
				SnackbarResult.ActionPerformed -> onPrimaryActionPerformed()
			}
		}
		1 -> {
			// Variants 1 and 2 behave alike and swap the mapping: dismissal runs the primary
			// callback and the action runs the secondary.
			val result = snackbarHost.showSnackbar(message, actionLabel, null, null, false, P4_2.Long)
			when (result) {
				SnackbarResult.Dismissed -> onPrimaryActionPerformed()
				SnackbarResult.ActionPerformed -> onSecondaryActionPerformed()
			}
		}
		2 -> {
			val result = snackbarHost.showSnackbar(message, actionLabel, null, null, false, P4_2.Long)
			when (result) {
				SnackbarResult.Dismissed -> onPrimaryActionPerformed()
				SnackbarResult.ActionPerformed -> onSecondaryActionPerformed()
			}
		}
		else -> {
			val result = snackbarHost.showVisuals(
				SnackbarVisualsImpl(
					message,
					null,
					SemanticColor.Error,
					actionLabel,
					false,
					false,
					P4_2.Long,
				),
			)
			when (result) {
				SnackbarResult.Dismissed -> Unit
				SnackbarResult.ActionPerformed -> onPrimaryActionPerformed()
			}
			// The secondary callback runs after every result, so when the action is taken both
			// callbacks run, primary first.
			onSecondaryActionPerformed()
		}
	}
}
