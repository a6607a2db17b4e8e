/*
 * Hosts a Compose screen in a DialogFragment. onCreateView returns a ComposeView whose content is
 * the legal screen inside the Lighthouse theme, and every onNavigation call from that screen
 * dismisses the dialog.
 */
package com.fenlelia.features.feedbackautomaticlegal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.fenlelia.features.feedbackautomaticlegal.ui.legal.AutomaticFeedbackLegalScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Shows the automatic feedback legal screen; its close button dismisses the dialog.
 */
class AutomaticFeedbackLegalDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle. It is disposed when that
            // lifecycle is destroyed, not when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    AutomaticFeedbackLegalScreen(onNavigation = { dismiss() })
                }
            }
        }
    }
}
