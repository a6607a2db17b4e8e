/*
 * Shows the AdOptions composable inside IxvatorTheme and reacts to navigation events from its view
 * model. Events are collected in the view's lifecycle scope only while that lifecycle is at least
 * STARTED, and a Back event pops this destination.
 */
package fr.ixvator.features.adoptions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.lanmetra.creation.composeView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.adoptions.view.model.NavigationEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Displays the ad options and lets the user select them.
 */
@AndroidEntryPoint
class AdOptionsFragment : Hilt_AdOptionsFragment() {

    private val viewModel: AdOptionsFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        IxvatorTheme {
            AdOptions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection pauses when the view stops and resumes on restart; because the flow is backed
        // by a channel, each event reaches one collector once and is not replayed.
        viewModel.navigationEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onNavigationEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            NavigationEvent.Back -> findNavController().navigateUp()
        }
    }
}
