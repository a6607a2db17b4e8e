/*
 * Shows a snackbar for one kind of feedback value, chosen by mode, mapping each value to a string
 * resource and a semantic colour. Mode 0 takes a FeedbackStatus, 1 an optional ErrorMessage, 2 a
 * RenveLioAction, 3 a ValidationResult and any other mode a ValidationStatus. The value arrives as
 * Any? and is cast inside each branch, so a value of the wrong type throws ClassCastException, and
 * several branches throw NoWhenBranchMatchedException on values they do not map.
 */
package app.search2

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import app.errors.ErrorMessage
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl
import app.validation2.Accepted
import app.validation2.Duplicate
import app.validation2.Invalid
import app.validation2.Missing
import app.validation2.Valid
import app.validation2.ValidationResult
import app.validation2.ValidationStatus
import app.validation2.Warning
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioAction
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioActionFirst
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioActionSecond

class SearchMessageEffect(
    private val mode: Int,
    private val snackbar: SnackbarHostState,
    private val context: Context
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val status = value as FeedbackStatus
                // Ordinal 2 shows no message
                when (status.ordinal) {
                    // Ordinal 3 passes no actionLabel or duration, so those take showSnackbar's
                    // defaults.
                    3 -> {
                        val message = context.resources.getString(2132084873)
                        snackbar.showSnackbar(
                            message = message,
                            style = SemanticColor.Success
                        )
                    }
                    2 -> Unit
                    // Ordinals 1 and 0 both add the same action label and a short duration; they
                    // differ only in message and colour, 1 showing Error and 0 Success.
                    1 -> {
                        val message = context.resources.getString(2132084874)
                        snackbar.showSnackbar(
                            message = message,
                            actionLabel = context.resources.getString(2132084870),
                            style = SemanticColor.Error,
                            duration = SnackbarDuration.Short
                        )
                    }
                    0 -> {
                        val message = context.resources.getString(2132084847)
                        snackbar.showSnackbar(
                            message = message,
                            actionLabel = context.resources.getString(2132084870),
                            style = SemanticColor.Success,
                            duration = SnackbarDuration.Short
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // A null error shows nothing; a non-null one displays its own messageRes in Error
                // colour.
                val error = value as ErrorMessage?
                if (error != null) {
                    val message = context.resources.getString(error.messageRes)
                    snackbar.showSnackbar(
                        message = message,
                        style = SemanticColor.Error
                    )
                }
            }
            2 -> {
                val action = value as RenveLioAction?
                if (action == RenveLioActionFirst) {
                    val message = context.getString(2132084572)
                    snackbar.showSnackbar(
                        message = message,
                        style = SemanticColor.Error
                    )
                } else {
                    // Any action other than the two known objects, including null, throws
                    // NoWhenBranchMatchedException before any snackbar is shown.
                    if (action != RenveLioActionSecond) {
                        throw NoWhenBranchMatchedException()
                    }
                    val message = context.getString(2132084573)
                    snackbar.showSnackbar(
                        message = message,
                        style = SemanticColor.Error
                    )
                }
            }
            3 -> {
                // Null throws; any non-null result other than Accepted counts as a failure, so it
                // gets the second string and Error colour.
                val result = value as ValidationResult?
                if (result == null) {
                    throw NoWhenBranchMatchedException()
                }
                val content = context.getString(if (result == Accepted) 2132083011 else 2132083007)
                snackbar.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        message = content,
                        style = if (result == Accepted) SemanticColor.Success else SemanticColor.Error,
                        duration = SnackbarDuration.Short
                    )
                )
            }
            else -> {
                // Text and colour come from two separate tables: Duplicate, Missing and Invalid
                // share one string and all show Error, while Warning has its own string but
                // Success colour. A null status throws in the first lookup, before any snackbar is
                // shown.
                val status = value as ValidationStatus?
                val content = context.getString(
                    when (status) {
                        Valid -> 2132083010
                        Duplicate, Missing -> 2132083009
                        Warning -> 2132082992
                        Invalid -> 2132083009
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                snackbar.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        message = content,
                        style = when (status) {
                            Valid -> SemanticColor.Success
                            Duplicate, Invalid -> SemanticColor.Error
                            Warning -> SemanticColor.Success
                            Missing -> SemanticColor.Error
                            else -> throw NoWhenBranchMatchedException()
                        },
                        duration = SnackbarDuration.Short
                    )
                )
            }
        }
    }
}
