package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.libraries.standardlibraryextensions.ignored

/**
 * A [NavigationFlow] behavior that allows opening a browser tab to a specific [url].
 *
 * @property url The url to be opened
 */
data class BrowserTabFlow(
    val url: String
) : NavigationFlow(), NavigationFlowBehavior.BrowserTabBehavior {
    /**
     * Open a new browser tab to the [url]
     */
    override fun open(context: Context) {
        // The result of openUrlInTab is dropped through ignored, so open tells the caller nothing
        // about whether a tab opened.
        context.openUrlInTab(url).ignored
    }
}
