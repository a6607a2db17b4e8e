package com.fenlelia.libraries.kbishandler.ui

import android.content.Intent

/**
 * Handles clicks on opening the KBIS preview.
 */
class KbisPreviewIntentHandler(
    private val onOpenKbisClicked: (Intent) -> Unit
) : (Intent) -> Unit {
    /**
     * Forwards the preview intent to [onOpenKbisClicked].
     */
    override fun invoke(previewIntent: Intent) =
        onOpenKbisClicked(previewIntent)
}
