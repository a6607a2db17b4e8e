package app.launch

import android.content.res.Resources
import androidx.compose.material3.SnackbarDuration
import app.snackbar.SemanticColor
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor's variant picks exactly one message for invoke to show; each branch reads its
 * text from resources at call time, so it follows the current configuration.
 */
class StatusMessageTask( private val variant: Int, private val dialogHost: SnackbarHostState, private val resources: Resources ) {suspend operator fun invoke(
        scope: CoroutineScope): Unit = when (variant) {
        // Variants 0 and 1 pass a plain string, leaving duration and color to the host's defaults;
        // every other branch wraps its text in SnackbarVisualsImpl to set one of them.
        0 -> {
            val message = resources.getString(R.string.settings_toast)
            dialogHost.showSnackbar(message)
            return
        }
        1 -> {
            val message = resources.getString(R.string.settings_error)
            dialogHost.showSnackbar(message)
            return
        }

        // Variant 2 is the only branch that sets the duration, to Short, and it keeps
        // SnackbarVisualsImpl's default background color.
        2 -> {
            val resources = resources
            dialogHost.showSnackbar(
                SnackbarVisualsImpl(
                    resources.getString(R.string.followed_snack_bar),
                    duration = SnackbarDuration.Short
                )
            )
            return
        }

        // Variants 3 and 4 use the Error color, but unlike variants 5 to 7 they do not dismiss a
        // snackbar that is already on screen.
        3 -> {
            val resources = resources
            dialogHost.showSnackbar(
                SnackbarVisualsImpl(
                    resources.getString(R.string.general_error),
                    backgroundColor = SemanticColor.Error
                )
            )
            return
        }

        4 -> {
            val resources = resources
            dialogHost.showSnackbar(
                SnackbarVisualsImpl(
                    resources.getString(R.string.follow_own_error),
                    backgroundColor = SemanticColor.Error
                )
            )
            return
        }

        5 -> {
            // Close any snackbar still on screen before showing the result
            dialogHost.getCurrentSnackbarData()?.dismiss()
            val resources = resources
            dialogHost.showSnackbar(
                SnackbarVisualsImpl(
                    resources.getString(R.string.settings_follow_room_add_error),
                    backgroundColor = SemanticColor.Error
                )
            )
            return
        }

        // This uses the same dismiss-then-show order as variant 5, but with the success string and
        // the Success color.
        6 -> {
            dialogHost.getCurrentSnackbarData()?.dismiss()
            val resources = resources
            dialogHost.showSnackbar(
                SnackbarVisualsImpl(
                    resources.getString(R.string.settings_follow_room_add_success),
                    backgroundColor = SemanticColor.Success
                )
            )
            return
        }

        // Variant 7 shows the same error string and color as variant 5.
        7 -> {
            dialogHost.getCurrentSnackbarData()?.dismiss()
            val resources = resources
            dialogHost.showSnackbar(
                SnackbarVisualsImpl(
                    resources.getString(R.string.settings_follow_room_add_error),
                    backgroundColor = SemanticColor.Error
                )
            )
            return
        }

        else -> {
            // Any variant outside 0 to 7, negatives included, falls through to this branch and
            // shows the follow success message in the Success color.
            val resources1 = resources
            dialogHost.showSnackbar(
                SnackbarVisualsImpl(
                    resources1.getString(R.string.follow_success),
                    backgroundColor = SemanticColor.Success
                )
            )
            return
        }
    }
    }
