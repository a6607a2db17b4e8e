/*
 * Shows a generic error page in Compose backed by the activity-scoped navigation view model, and
 * clears that model instead of navigating back when back is pressed.
 */
package fr.ixvator.features.obvenex.ui.pages.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.activity.addCallback as addBackCallback
import composeutils.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import adoptions.navigation.ObveNexViewModel

/**
 * Generic error page
 */
@AndroidEntryPoint
class GenericErrorFragment : Hilt_GenericErrorFragment() {

    /**
     * Activity-scoped, so this is the same instance that other fragments of the hosting activity
     * obtain.
     */
    private val viewModel by activityViewModels<ObveNexViewModel>()

    override fun onCreateView(nflater: LayoutInflater, group: ViewGroup?, state: Bundle?): View = setComposeContent {
        GenericErrorContent(vm = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the view exists, the back press is consumed and only calls clear, so the default
        // back navigation does not run.
        requireActivity().onBackPressedDispatcher.addBackCallback(viewLifecycleOwner) {
            viewModel.clear()
        }
    }
}
