/*
 * Forwards a snackbar request from a plain callback to a snackbar host by launching a coroutine in
 * the given scope, so non-suspending callers can trigger suspending display. The kind decides how
 * the argument is cast and handled. Kind 3 skips empty messages, and kind 7 takes a password view
 * state and hands it to updatePasswordSnackbar. Every other kind shows the visuals as given. A
 * mismatched argument type throws ClassCastException before anything is launched.
 */
package galnemex.ui

import accountpassword.PasswordViewState
import accountpassword.updatePasswordSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl

class GalneMexVisualsHandler(
    val scope: CoroutineScope,
    val controller: SnackbarHostState,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The argument is typed Any? so one class can accept both argument types. A null argument
     * fails the cast and throws in every kind.
     */
    override fun invoke(snackbarVisuals: Any?) {
        when(kind) {
            0 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                // Each invocation starts its own coroutine and returns at once without waiting for
                // the snackbar to finish.
                scope.launch { controller.showSnackbar(visuals) }
            }

            1 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            2 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            3 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                // The check happens before launching, so an empty message starts no coroutine at
                // all.
                val message = visuals.message
                // Empty messages are not shown.
                if (message.isNotEmpty()) {
                    scope.launch { controller.showSnackbar(visuals) }
                }
            }

            4 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            5 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            6 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            7 -> {
                // Only kind 7 expects a PasswordViewState rather than snackbar visuals.
                val event = snackbarVisuals as PasswordViewState
                scope.launch { updatePasswordSnackbar(controller, event) }
            }

            8 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            9 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            10 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            11 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            12 -> {
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }

            else -> {
                // Kinds 0 to 2, 4 to 6, 8 to 12 and any unlisted value all behave identically:
                // cast, then show unconditionally.
                val visuals = snackbarVisuals as SnackbarVisualsImpl
                scope.launch { controller.showSnackbar(visuals) }
            }
        }
    }
}
