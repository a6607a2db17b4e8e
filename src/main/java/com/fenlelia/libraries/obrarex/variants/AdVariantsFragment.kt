/*
 * Hosts the ad variants screen in Compose and links its ViewModel to an injected launcher.
 * Dependencies are injected in onAttach, before the ViewModel is first read, because the ViewModel
 * factory comes from the launcher. Cancelled and submitted states are forwarded to the launcher,
 * and submissions from a child fragment arrive as a fragment result that goes to the ViewModel.
 */
package com.fenlelia.libraries.obrarex.variants

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import injectable.InjectableFragment
import injection.FragmentInjector
import javax.inject.Inject
import launcher.AdVariantsLauncher
import observers.observe
import variants.AdVariantsViewModel

/**
 * Ads Variants Fragment that displays a list of variants for an ad.
 */
public class AdVariantsFragment : Fragment() {

    @Inject
    public lateinit var launcher: AdVariantsLauncher

    /**
     * The delegate reads launcher only on first access to viewModel, so any access before
     * injection in onAttach would throw UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<AdVariantsViewModel> { launcher.viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects the dependencies with the injector matching the fragment kind
        (if ((this as Any) is InjectableFragment) FragmentInjector.INJECTABLE else FragmentInjector.DEFAULT).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            /*
             * Dispose of the Composition when the view's LifecycleOwner is destroyed.
             */
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AdVariantsFragmentContent(viewModel, launcher)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        // Registered on the child fragment manager, so only child fragments can deliver the
        // "RESULT" key, and the listener is removed when the view lifecycle is destroyed.
        childFragmentManager.setFragmentResultListener(
            Results.Apply,
            viewLifecycleOwner,
            ::onSubmitClick,
        )
    }

    /**
     * Cancelled and Submitted end the flow through the launcher; FormReady needs no action here.
     */
    private fun handleState(state: State) = when (state) {
        State.Cancelled -> launcher.cancel()
        is State.Submitted -> launcher.submit(state.result)
        is State.FormReady -> Unit
    }

    /**
     * The request key is ignored because only one key is registered; the whole bundle goes to the
     * ViewModel to read.
     */
    private fun onSubmitClick(requestKey: String, bundle: Bundle) {
        viewModel.onSubmitClick(bundle)
    }

    private object Results {
        const val Apply = "RESULT"
    }
}
