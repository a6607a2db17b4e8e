/*
 * Hosts a Compose screen inside a fragment: onCreateView returns a ComposeView that renders
 * AdViewVehicleLinkToMobileDeScreen wrapped in AdViewTheme, with no XML layout involved.
 */
package fr.ixvator.features.adview.verticals.vehicle.linktomobilede

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdViewVehicleLinkToMobileDeFragment : Hilt_AdViewVehicleLinkToMobileDeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the fragment itself is, so each new view after a back-stack return gets a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AdViewTheme {
                    AdViewVehicleLinkToMobileDeScreen()
                }
            }
        }
    }
}
