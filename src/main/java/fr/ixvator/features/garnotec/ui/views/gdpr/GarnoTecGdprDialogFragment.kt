/*
 * Shows the GDPR content as a Compose dialog whose agree action only dismisses the dialog.
 */
package fr.ixvator.features.garnotec.ui.views.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import fr.ixvator.features.garnotec.R

class GarnoTecGdprDialogFragment : Hilt_GarnoTecGdprDialogFragment() {

    /**
     * Supplies the dialog style applied when the dialog is created.
     */
    override fun getTheme(): Int = R.style.SecondaryX2BackgroundCornersDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Disposes the composition when the view lifecycle ends rather than when the window
        // detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent { GdprContent(onAgreeClick = ::dismiss) }
    }

    companion object
}
