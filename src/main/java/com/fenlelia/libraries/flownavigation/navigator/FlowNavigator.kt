/*
 * Resolves a URL to a navigation behaviour and carries it out, reporting whether navigation
 * happened. The use case is asked first, and the caller's fallback is used only when it returns
 * null. The resulting behaviour is then dispatched by type to start an activity, show a dialog,
 * open a browser tab or open an integration web view.
 */
package com.fenlelia.libraries.flownavigation.navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.fenlelia.libraries.flownavigation.flow.NavigationFlowBehavior
import com.fenlelia.libraries.flownavigation.flow.UnknownFlow
import com.fenlelia.libraries.flownavigation.usecases.FindNavigationFlowBehaviorUseCase
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import javax.inject.Inject

class FlowNavigator @Inject constructor(
    private val findNavigationFlowUseCase: FindNavigationFlowBehaviorUseCase
) {

    fun redirectTo(
        context: Context,
        fragmentManager: FragmentManager,
        url: String,
        arguments: Bundle? = null,
        fallbackBehavior: () -> NavigationFlowBehavior = {
            UnknownFlow(url)
        }
    ): Boolean {
        val flowBehavior = findNavigationFlowUseCase(url) ?: fallbackBehavior()
        // Checks run in this order, so a behaviour that implements several interfaces takes the
        // first matching branch.
        return if (flowBehavior is NavigationFlowBehavior.ActivityBehavior) {
            flowBehavior.startActivity(context)
            true
        } else if (flowBehavior is NavigationFlowBehavior.DialogFragmentBehavior) {
            flowBehavior.showDialogFragment(fragmentManager)
            true
        } else if (flowBehavior is NavigationFlowBehavior.BrowserTabBehavior) {
            flowBehavior.open(context)
            true
        } else if (flowBehavior is NavigationFlowBehavior.IntegrationWebViewBehavior) {
            // Only this branch uses arguments, which may be null.
            flowBehavior.open(context, arguments)
            true
        } else if (flowBehavior is UnknownFlow) {
            // Returning false tells the caller to handle the URL itself, and the debug message is
            // built only when that priority is loggable.
            val priority = Logger.Priority.DEBUG
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    tag(),
                    "No flow behaviour provided for $url, letting caller handle the redirect "
                )
            }
            false
        } else {
            // Any other type throws IllegalStateException.
            error("$flowBehavior should be: ActivityBehavior, FragmentBehavior, BrowserTabBehavior, IntegrationWebViewBehavior, or UnknownBehaviour")
        }
    }
}
