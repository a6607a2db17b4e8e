/*
 * Wraps the KBIS picker screen in a composable lambda that passes the caller's callbacks and
 * modifier straight through and adds the tracker held by the factory.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import di.Dependencies
import app.snackbar.SnackbarVisualsImpl
import tracking.Tracker

class KbisPickerContentFactory constructor(
    dependencies: Dependencies,
    private val tracker: Tracker
) {
    /**
     * Nothing is composed when this method is called. The screen runs only when the returned
     * lambda is invoked inside a composition, and it uses the same captured arguments each time.
     */
    fun createContent(
        args: KbisHandlerArgs?,
        onFileUploaded: () -> Unit,
        onLearnMoreClicked: () -> Unit,
        onOpenPreviewIntentClicked: (Intent) -> Unit,
        onSnackBarEvent: (SnackbarVisualsImpl) -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = {
        KbisPickerViewModelScreen(
            args = args,
            onFileUploaded = onFileUploaded,
            onLearnMoreClicked = onLearnMoreClicked,
            onOpenPreviewIntentClicked = onOpenPreviewIntentClicked,
            onSnackBarEvent = onSnackBarEvent,
            tracker = tracker,
            modifier = modifier
        )
    }
}
