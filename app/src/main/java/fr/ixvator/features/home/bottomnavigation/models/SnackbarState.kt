/*
 * A bottom bar snackbar is either absent or shows one string resource.
 */
package fr.ixvator.features.home.bottomnavigation.models

import androidx.annotation.StringRes

sealed interface SnackbarState {
    object None : SnackbarState
    class SnackbarMessage(@StringRes val messageId: Int) : SnackbarState
}
