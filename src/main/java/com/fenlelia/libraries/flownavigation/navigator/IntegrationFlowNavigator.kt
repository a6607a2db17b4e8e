/*
 * Tags a URL with the messaging source and redirects it through FlowNavigator, without a
 * browser-tab fallback.
 */
package com.fenlelia.libraries.flownavigation.navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.fenlelia.libraries.flownavigation.flow.UnknownFlow
import javax.inject.Inject

class IntegrationFlowNavigator @Inject constructor(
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
            // URLs with no behaviour found become UnknownFlow, so redirectTo returns false and the
            // caller handles them.
            UnknownFlow(completeUrl)
        }
    }
}
