/*
 * Contract the Compose ad UI reads: flows for state, debug text and position text, click
 * forwarding, a bounded retry of a failed load, and an optional placeholder View.
 */
package com.belrevex.commercialsdk.compose

import android.content.Context
import android.view.View
import com.belrevex.commercialsdk.model.LibertyAdResource
import kotlinx.coroutines.flow.StateFlow

internal interface LibertyComposeViewModel {
    fun getState(): StateFlow<LibertyAdResource>
    fun getDebugText(): StateFlow<String>
    fun getAdPositionText(): StateFlow<String>
    fun onClick()
    fun tryReloadForFailedAd()
    fun getXmlPlaceholder(context: Context): View?
}
