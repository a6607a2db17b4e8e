/*
 * Shows the forgot-password flow's snackbars: the composable takes a SnackbarHostState that the
 * caller owns and hands each message to SnackbarHost, which draws it as a Snackbar padded by 16
 * dp.
 */
package fr.ixvator.features.forgotpassword.controller

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

/**
 * Snackbar host.
 *
 * @param snackbarHostState the [SnackbarHostState].
 */
@Composable
fun ForgotPasswordSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    // The padding is set inside the per-message lambda, so it applies to each snackbar rather than
    // to the host.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { data ->
            Snackbar(
                data,
                modifier = Modifier.padding(16.dp)
            )
        }
    )
}
