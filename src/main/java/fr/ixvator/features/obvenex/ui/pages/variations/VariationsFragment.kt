/*
 * Shows the variations page in a Compose view. It is backed by a VariationsViewModel scoped to
 * this fragment, so its state lives only as long as the fragment does.
 */
package fr.ixvator.features.obvenex.ui.pages.variations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.variations.VariationsViewModel

@AndroidEntryPoint
internal class VariationsFragment : Hilt_VariationsFragment() {
    private val variationsViewModel by viewModels<VariationsViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeHost(
        fragment = this
    ) {
        // The trailing lambda is the content argument of ComposeHost.
        VariationsPage(variationsViewModel)
    }
}
