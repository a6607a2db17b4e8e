/*
 * Navigation flow that opens its stored URL in a browser tab. The value returned by openUrlInTab
 * is passed to ignored, and open itself returns nothing.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.libraries.standardlibraryextensions.ignored

data class BrowserTabFlow(
    private val url: String,
) : NavigationFlow(), NavigationFlowBehavior.BrowserTabBehavior {

    override fun open(
        context: Context,
    ) {
        context.openUrlInTab(url).ignored
    }
}
