/*
 * Renders the user badge screen as Compose content inside a DialogFragment, so the dialog's
 * lifetime and dismissal are handled by the fragment.
 */
package fr.ixvator.features.userbadgescreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Shows the user badge screen as a dialog; its close button dismisses the dialog.
 */
class UserBadgeScreenFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, not with the fragment itself,
            // so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    UserBadgeScreen(onClose = { dismiss() })
                }
            }
        }
    }
}
