/*
 * Drives variant selection for one ad: the ViewModel loads the ad's selection, its state is
 * observed, and each state launches the selection form with the ad id and an initial option. The
 * form reports back as a child fragment result under the shared key, which is passed to the
 * ViewModel as a submission. The ad id is read lazily from the arguments and must be present.
 */
package com.fenlelia.libraries.obrarex.variantselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import dagger.hilt.android.AndroidEntryPoint
import observers.observe
import variantselect.WelnoZaSelectContent
import variantselect.WelnoZaSelectViewModel

/**
 * The same key is given to the launched form and used to listen for its result, so both sides stay
 * matched.
 */
private const val AdVariantsSelectFormResultKey = "RESULT"

@AndroidEntryPoint
public class WelnoZaSelectFragment : Hilt_WelnoZaSelectFragment() {

    private val viewModel: WelnoZaSelectViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Loading starts on every view creation, before state is observed in onViewCreated;
        // reading adId here throws NullPointerException if the ARGS_AD_ID argument is missing.
        viewModel.loadAdSelection(adId)
        return ComposeView(requireContext()).also { view ->
            /*
             * Dispose of the Composition when the view's LifecycleOwner is destroyed.
             */
            view.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            view.setContent { WelnoZaSelectContent() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        // Each form submission is forwarded with this ad's id, and the listener is dropped when
        // the view lifecycle is destroyed.
        childFragmentManager.setFragmentResultListener(
            AdVariantsSelectFormResultKey,
            viewLifecycleOwner,
        ) { _, bundle ->
            viewModel.onFormSubmitted(adId = adId, selection = bundle.getSelection())
        }
    }

    /**
     * Read on first use, then the cached string is reused.
     */
    private val adId
        by lazy { requireArguments().getString(ARGS_AD_ID)!! }

    /**
     * For SelectForm the option is the ViewModel's current selectedOption; for Submitted it is the
     * selection carried by that state.
     */
    private val WelnoZaSelectViewModel.AdState.variantOption: WelnoZaOption?
        get() = when (this) {
            WelnoZaSelectViewModel.AdState.SelectForm -> viewModel.selectedOption
            is WelnoZaSelectViewModel.AdState.Submitted -> selection
        }

    /**
     * Both states relaunch the form with the same key and ad id; they differ only in the initial
     * option and the loader, which is shown for SelectForm and hidden once submitted.
     */
    private fun handleState(state: WelnoZaSelectViewModel.AdState) = when (state) {
        is WelnoZaSelectViewModel.AdState.Submitted -> launchWelnoZaSelectForm(
            resultKey = AdVariantsSelectFormResultKey,
            adId = adId,
            initialSelection = state.variantOption,
            showLoader = false
        )
        WelnoZaSelectViewModel.AdState.SelectForm -> launchWelnoZaSelectForm(
            resultKey = AdVariantsSelectFormResultKey,
            adId = adId,
            initialSelection = state.variantOption,
            showLoader = true
        )
    }
}
