package fr.ixvator.libraries.flownavigation.navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.UnknownFlow
import javax.inject.Inject

/**
 * Wraps FlowNavigator so that links from system messages carry the messaging source and always
 * resolve to some flow.
 */
class SystemMessageFlowNavigator @Inject constructor(
    private val flowNavigator: FlowNavigator
) {

    /**
     * Open the corresponding feature for [url].
     * If none is found, open it in a browser tab when it is a valid web url, otherwise fall back on an unknown flow.
     */
    fun redirectTo(
        context: Context,
        fragmentManager: FragmentManager,
        url: String
    ): Boolean {
        // The tagged url is used both for parsing and for the fallback flow, so the browser tab
        // also receives the messaging source.
        val messageUrl = url.withMessagingSource()
        // The Boolean result comes straight from FlowNavigator.redirectTo.
        return flowNavigator.redirectTo(
            context = context,
            fragmentManager = fragmentManager,
            url = messageUrl,
            fallbackFlowProvider = {
                if (messageUrl.isValidWebUrl()) BrowserTabFlow(messageUrl) else UnknownFlow(messageUrl)
            }
        )
    }
}
