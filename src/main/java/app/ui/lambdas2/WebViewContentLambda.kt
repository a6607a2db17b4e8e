/*
 * Renders the messaging web view dialog's content. Kind 0 wraps a kind 1 instance in a content
 * dialog, and kind 1 fills a surface with the flow's URL state and display name.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.dispatch10.ShowContentDialog
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.messagingconversation.ui.webviews.MessagingWebViewDialogFragment

internal class WebViewContentLambda(
    private val fragment: MessagingWebViewDialogFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() = when (kind) {
        0 -> ShowContentDialog {
                WebViewContentLambda(fragment, 1)()
            }
        else -> {
            // Assumes the fragment's view model is a MessagingWebViewModel; any other type fails
            // this cast.
            val vm = fragment.viewModelLazy.value as MessagingWebViewModel
            // Recomposes when the URL moves from null to the built value.
            val flowUrl = vm.flowUrlFlow.collectAsState()
            // Missing arguments and a missing FLOW_DISPLAY_NAME both throw IllegalStateException.
            val flowDisplayName = fragment.requireArguments().getString("FLOW_DISPLAY_NAME")
                ?: throw IllegalStateException("FLOW_DISPLAY_NAME string value is required but not present in the bundle.")

            Surface(Modifier.fillMaxSize()) {
                ComposeLambda(flowUrl, fragment, flowDisplayName, 0)()
            }
        }
    }
}
