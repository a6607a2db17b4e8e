/*
 * Hosts the ReturnForm composable in a modal styled with a bottom-sheet dialog theme. The fragment
 * owns its ReturnInfoViewModel, builds the Compose content from it, and once the view exists
 * listens to the view model's pending events, dismissing itself when a Dismiss event arrives.
 */
package fr.ixvator.features.p2pbuyerreturnform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import observers.observeK
import returnform.ReturnForm
import returnform.ReturnInfoEvent
import app.state4.ReturnInfoViewModel

@AndroidEntryPoint
class BelveZoFormComposeModalFragment : Hilt_BelveZoFormComposeModalFragment() {

    /**
     * With no ownerProducer the view model is scoped to this fragment, and the default creation
     * extras carry the fragment's arguments to it.
     */
    private val viewModel: ReturnInfoViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeHost {
        ReturnForm(
            viewModel = viewModel,
        )
    }

    override fun getTheme(): Int {
        return R.style.Theme_AdView_MaterialComponents_BottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, the view's lifecycle rather than the fragment's own.
        viewModel.pendingEvents.observeK(viewLifecycleOwner) { event ->
            when (event) {
                is ReturnInfoEvent.Dismiss -> dismiss()
            }
        }
    }
}
