/*
 * Builds the dialog's view as a ComposeView and renders the argus modal inside the app theme. The
 * full-screen style comes from getTheme, and the close callback is routed back to dismiss().
 */
package fr.ixvator.features.adview.verticals.vehicle.argus.argusModal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusModal
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Full-screen dialog showing the Compose argus modal ([AdViewArgusModal]); closing it dismisses the dialog.
 * Shown by [AdViewArgusModalFragment] when `AdViewArgusComposeV2` is on.
 */
internal class AdViewArgusModalComposeFragment : DialogFragment() {

    /**
     * DialogFragment reads getTheme when it builds its dialog, so this style applies without
     * setting it in onCreate.
     */
    override fun getTheme(): Int = fr.ixvator.design.R.style.DesignFullScreenDialog_Modal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            LighthouseTheme {
                AdViewArgusModal(onClose = { dismiss() })
            }
        }
    }
}
