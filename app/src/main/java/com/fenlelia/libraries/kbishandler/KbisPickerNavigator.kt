/*
 * Builds the KBIS picker either as Compose content, which reports uploads, link clicks, preview
 * intents and snackbars through the given callbacks, or as a Fragment; both are built from the
 * same KbisHandlerArgs.
 */
package com.fenlelia.libraries.kbishandler

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals

interface KbisPickerNavigator {

    fun newComposable(
        kbisHandlerArgs: KbisHandlerArgs,
        onFileUploaded: () -> Unit,
        onLearnMoreClicked: () -> Unit,
        onOpenPreviewIntentClicked: (Intent) -> Unit,
        onSnackBarEvent: (SnackbarSparkVisuals) -> Unit,
        modifier: Modifier = Modifier
    ): @Composable () -> Unit

    fun newFragment(kbisHandlerArgs: KbisHandlerArgs): Fragment

    /**
     * These key strings belong to the Fragment path, while the composable path reports through its
     * callbacks instead.
     */
    companion object {
        const val FRAGMENT_REQUEST_KEY = "kbisPicker:requestKey"
        const val FRAGMENT_RESULT_KEY = "kbisPicker:resultKey"
    }
}
