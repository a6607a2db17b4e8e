/*
 * Hosts the Compose error screen for the ad view and keeps the host as an AdViewErrorCallback
 * listener from attach to detach.
 */
package fr.ixvator.features.adview.container.error

import adview.error.AdViewErrorCallback
import adview.error.AdViewErrorComposable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdViewErrorFragment : Fragment() {

    var listener: AdViewErrorCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AdViewErrorCallback, or this cast throws ClassCastException
        // while the fragment attaches.
        listener = context as AdViewErrorCallback?
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost { AdViewErrorComposable() }
    }
}
