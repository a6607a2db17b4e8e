/*
 * Holds a snackbar's visuals together with its whenDismissedEvent token.
 */
package app.authent.twofactor

import app.snackbar.SnackbarVisualsImpl

data class SnackbarData(
    val visuals: SnackbarVisualsImpl,
    val whenDismissedEvent: AccessToken,
)
