/*
 * Shows a web page in a bottom-sheet dialog, with the page drawn in Compose inside a ComposeView.
 * newInstance packs the URL and display name into the arguments, and the fragment reads only the
 * display name itself. The view model's urlState supplies the URL and headers, and the page
 * appears once that state is non-null. The sheet opens fully expanded, and closing the page
 * dismisses the dialog.
 */
package fr.ixvator.features.messagingconversation.ui.integrations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlelia.spark.components.surface.Surface
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.expand
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.webview.ProgressWebViewDelegate
import javax.inject.Inject
import androidx.annotation.VisibleForTesting

@AndroidEntryPoint
class IntegrationWebViewFragment : Hilt_IntegrationWebViewFragment() {
    @Inject
    internal lateinit var webViewScreen: ProgressWebViewDelegate

    private val integrationWebViewViewModel: IntegrationWebViewViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("MagicNumber")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view lifecycle is destroyed, not when the view
        // detaches, so the page survives detach while the fragment's view lives.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            LighthouseTheme {
                // Recomposes whenever urlState emits, so a later URL or header change rebuilds the
                // web view call below.
                val uiState by integrationWebViewViewModel.urlState.collectAsState()
                // Throws if the fragment was built without newInstance, because the display name
                // is required.
                val title = requireArguments().getString(INTEGRATION_DISPLAY_NAME)
                    ?: error("$INTEGRATION_DISPLAY_NAME string value is required but not present in the bundle.")
                Surface(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // While the state is null, nothing is drawn inside the Surface, leaving an
                    // empty full-size sheet.
                    uiState?.let {
                        // The delegate is called with the page settings, and the result is then
                        // invoked to draw the screen.
                        webViewScreen(
                            title = title,
                            url = it.url,
                            extraHeaders = it.headers,
                            onClose = { dismiss() },
                            onScroll = { false },
                            onRedirect = {},
                            modifier = Modifier.fillMaxSize()
                        )()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast only succeeds if the base class's dialog is a BottomSheetDialog, so changing
        // the base class would throw here.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            this.setOnShowListener {
                // Expanding in the show listener means the sheet already exists when it is
                // resized.
                this.expand()
            }
        }
    }

    companion object {
        const val INTEGRATION_URL_KEY = "INTEGRATION_URL_KEY"

        @VisibleForTesting
        const val INTEGRATION_DISPLAY_NAME = "INTEGRATION_DISPLAY_NAME"

        /**
         * Both values go into the arguments bundle, so they are kept when the fragment is
         * recreated.
         */
        fun newInstance(integrationUrl: String, integrationDisplayName: String) =
            IntegrationWebViewFragment().apply {
                arguments = bundleOf(
                    INTEGRATION_URL_KEY to integrationUrl,
                    INTEGRATION_DISPLAY_NAME to integrationDisplayName
                )
            }
    }
}
