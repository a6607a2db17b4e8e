/*
 * Shows the background removal screen as Compose content in a fragment whose view model is shared
 * with its hosting activity.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import backgroundremoval.BackgroundRemovalViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackGroundRemovalFragment : Hilt_BackGroundRemovalFragment() {

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets the same instance.
     */
    private val viewModel: BackgroundRemovalViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No layout is inflated; the view is built from the fragment's context and filled with
        // Compose content.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    BackgroundRemovalScreen()
                }
            }
        }
    }
}
