/*
 * Shows a sponsored text-button block on an ad detail screen, picking one of two rendering paths
 * and one of two containers from remote config flags and an experiment. onCreateView inflates the
 * binding and adds either a PubAdViewComponent or a Compose composable into the liberty or
 * non-liberty container. The non-liberty path also calls viewModel.loadFlow, either at view
 * creation or on every resume, depending on a flag. Both the fragment's view model and the
 * injected liberty view model publish AdViewPubButtonTextState, and onPubState turns both streams
 * into visibility changes on the shared binding. The binding exists only between onCreateView and
 * onDestroyView.
 */
package fr.ixvator.features.adview.verticals.common.pubbuttontext

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenlelia.libraries.pubadview.AdViewPubType
import com.fenlelia.libraries.pubadview.PubAdViewComponent
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.config.entity.Experiment
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.verticals.common.AdViewPubFragment
import fr.ixvator.libraries.adviewverticals.common.databinding.AdviewCommonPubbuttontextBinding
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextComposable
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextContainer
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextViewModel
import fr.ixvator.libraries.pubcore.models.AdViewPubButtonTextState
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel
import javax.inject.Inject

class AdViewPubButtonTextFragmentLegacy : Fragment(), AdViewPubFragment {

    /**
     * Non-null only from inflation in onCreateView until onDestroyView clears it; reading binding
     * outside that window throws.
     */
    private var _binding: AdviewCommonPubbuttontextBinding? = null

    @Inject
    lateinit var ad: Ad

    @Inject
    lateinit var viewModelFactory: AdViewPubButtonTextViewModel.Factory

    @Inject
    lateinit var libertyViewModel: PubButtonTextViewModel

    val viewModel: AdViewPubButtonTextViewModel by viewModels { viewModelFactory }

    val binding get() = _binding!!

    /**
     * Computed once on first access and then fixed for the fragment's lifetime, so a later config
     * change cannot switch paths midway. Both the remote flag and the experiment must be true, and
     * the experiment check is skipped when the flag is off.
     */
    private val isLibertyTextButtonEnabled by lazy {
        RemoteConfig.repository[PubRemoteConfigs.PubLibertyTextButton] &&
            libertyViewModel.experimentManager(Experiment.PubDfpLibertyOnAdDetailPageExperiment)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so ad, the factory and libertyViewModel are set
        // before any lifecycle code reads them.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AdviewCommonPubbuttontextBinding.inflate(inflater, container, false)

        // New factory with liberty puts PubAdViewComponent in the liberty container. New factory
        // without liberty puts it in the non-liberty container. The old path picks a composable
        // per container. Only the non-liberty branches load through viewModel.
        if (RemoteConfig.repository[PubRemoteConfigs.PubUseNewFactoryForAdView]) {
            if (isLibertyTextButtonEnabled) {
                binding.adViewPubLibertyButtonTextContainer.addView(getPubAdViewComponent())
            } else {
                binding.adViewPubButtonTextContainer.addView(getPubAdViewComponent())
                // With the on-resume flag set, loading is left to onResume; otherwise it happens
                // once here.
                if (!RemoteConfig.repository[PubRemoteConfigs.PubNonLibertyTextButtonOnResumeOfAdDetail]) {
                    viewModel.loadFlow(requireContext())
                }
            }
        } else {
            if (isLibertyTextButtonEnabled) {
                binding.adViewPubLibertyButtonTextContainer.addView(
                    ComposeView(requireContext()).apply {
                        // Ties the composition to the view tree lifecycle, so it is disposed when
                        // the fragment's view is destroyed.
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        setContent { PubButtonTextComposable(model = ad, viewModel = libertyViewModel, withPubLabel = true) }
                    }
                )
            } else {
                binding.adViewPubButtonTextContainer.addView(
                    ComposeView(requireContext()).apply {
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        setContent { PubButtonTextContainer(requireContext()) }
                    }
                )

                if (!RemoteConfig.repository[PubRemoteConfigs.PubNonLibertyTextButtonOnResumeOfAdDetail]) {
                    viewModel.loadFlow(requireContext())
                }
            }
        }
        return binding.root
    }

    // ---------- Pub View ---------- //

    private fun getPubAdViewComponent(): ComposeView = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { PubAdViewComponent(pubType = AdViewPubType.TextButton(ad, libertyViewModel)) }
    }

    // ---------- Pub State ---------- //

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner and share one handler, so whichever view model
        // emits last decides the visibility.
        viewModel.pubState.observe(viewLifecycleOwner, ::onPubState)

        libertyViewModel.pubButtonState.observe(viewLifecycleOwner, ::onPubState)
    }

    private fun onPubState(pubState: AdViewPubButtonTextState) {
        when (pubState) {
            AdViewPubButtonTextState.Ready -> Unit
            // Ready leaves the view as it is.
            AdViewPubButtonTextState.Ongoing -> onPubStateOngoing()
            AdViewPubButtonTextState.Failed -> onPubStateFailed()
            is AdViewPubButtonTextState.Received -> onPubStateReceived(pubState.model)
        }
    }

    private fun onPubStateOngoing() {
        // Only liberty mode shows the block while loading; non-liberty waits for Received.
        if (isLibertyTextButtonEnabled) {
            binding.adViewPubButtonText.visibility = View.VISIBLE
        }
    }

    private fun onPubStateFailed() {
        // Failed hides the block in either mode.
        binding.adViewPubButtonText.visibility = View.GONE
    }

    private fun onPubStateReceived(pubButtonTextModel: PubButtonTextModel?) {
        // Received is ignored in liberty mode. A null model hides the container, animated only
        // while the fragment is resumed.
        if (!isLibertyTextButtonEnabled) {
            if (pubButtonTextModel != null) {
                binding.adViewPubButtonTextContainer.populateWithPubButtonTextModel(pubButtonTextModel)
                binding.adViewPubButtonText.visibility = View.VISIBLE
            } else {
                binding.adViewPubButtonTextContainer.hide(isAnimated = isResumed)
                binding.adViewPubButtonText.visibility = View.GONE
            }
        }
    }

    // ---------- Fragment lifecycle ---------- //

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, and is the exact complement of the
        // creation-time load condition.
        if (!isLibertyTextButtonEnabled && RemoteConfig.repository[PubRemoteConfigs.PubNonLibertyTextButtonOnResumeOfAdDetail]) {
            viewModel.loadFlow(requireContext())
        }
    }

    override fun onDestroyView() {
        // Container cleanup comes before _binding is cleared, since binding cannot be read
        // afterwards.
        binding.adViewPubButtonTextContainer.onDestroy()
        super.onDestroyView()
        _binding = null
    }
}
