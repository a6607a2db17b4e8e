/*
 * Shows a confirmation snackbar with a copy icon and Valid colors after a reference is copied, but
 * only on Android 12L (API 32) and older.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping

import android.os.Build
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar
import com.fenlelia.spark.icons.CopyOutline
import com.fenlelia.spark.icons.SparkIcons

internal suspend fun showReferenceCopiedSnackbar(
    snackbarHostState: SnackbarHostState,
    referenceCopiedMessage: String
) {
    // On API 33 and above the condition fails, so the function returns without showing any
    // snackbar.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        snackbarHostState.showSnackbar(
            message = referenceCopiedMessage,
            icon = SparkIcons.CopyOutline,
            colors = SnackbarColors.Valid
        )
    }
}
