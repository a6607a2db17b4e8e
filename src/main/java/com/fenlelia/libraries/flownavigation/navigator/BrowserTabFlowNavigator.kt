/*
 * Tags a URL with the messaging source and redirects it through FlowNavigator, falling back to a
 * browser-tab flow for valid web URLs when no behaviour is found for it.
 */
package com.fenlelia.libraries.flownavigation.navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.UnknownFlow
import javax.inject.Inject

class BrowserTabFlowNavigator @Inject constructor(
    private val flowNavigator: FlowNavigator
) {

    fun redirectTo(
        context: Context,
        fragmentManager: FragmentManager,
        url: String
    ): Boolean {
        val completeUrl = url.withMessagingSource()
        return flowNavigator.redirectTo(
            context = context,
            fragmentManager = fragmentManager,
            url = completeUrl
        ) {
            // The fallback runs only when the lookup returns null, and non-web URLs become
            // UnknownFlow, so redirectTo returns false for them.
            if (completeUrl.isValidWebUrl()) {
                BrowserTabFlow(completeUrl)
            } else {
                UnknownFlow(completeUrl)
            }
        }
    }
}
