/*
 * Shows up to three shipping-awareness rows in an ad view, drawing them either with Compose or
 * with a view-binding layout, as chosen by the AdViewCGProAwarenessCompose feature flag. Shipping
 * types come from a view model shared with the parent fragment. They are passed, with the
 * click-and-collect argument, to this fragment's own view model. That view model's state is then
 * rendered: through uiState and updateAwareness in Compose, or through state, getAwarenessState
 * and onState with views.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.common.android.DrawableResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.views.setDrawableEnd
import fr.ixvator.common.android.extensions.views.setDrawableStart
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.toDrawable
import fr.ixvator.common.android.toString
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.config.entity.AdViewRemoteFeatureFlag
import fr.ixvator.features.adview.verticals.bdc.AdViewBdcCommonShippingViewModel
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewShippingType
import fr.ixvator.libraries.adviewverticals.bdc.databinding.AdviewBdcAwarenessBinding
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

public class AdViewAwarenessFragment : Fragment() {

    /**
     * Set only on the view-binding path and cleared in onDestroyView, so binding throws when read
     * outside that window.
     */
    private var _binding: AdviewBdcAwarenessBinding? = null
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var commonShippingViewModelFactory: ViewModelFactory<AdViewBdcCommonShippingViewModel>

    /**
     * Scoped to the parent fragment, so it is shared with the parent; requireParentFragment throws
     * if this fragment is not nested in another fragment.
     */
    private val commonShippingViewModel: AdViewBdcCommonShippingViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { commonShippingViewModelFactory },
    )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewAwarenessViewModel>

    private val viewModel: AdViewAwarenessViewModel by viewModels { viewModelFactory }

    /**
     * Read once; a missing arguments bundle or a missing key both give false.
     */
    private val hasClickAndCollect by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(HasClickAndCollectKey) ?: false
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so both factories are set before any view model delegate
        // is first read.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = if (AdViewRemoteFeatureFlag.AdViewCGProAwarenessCompose.isEnabled()) {
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    val shippingTypesState = commonShippingViewModel.shippingTypes.observeAsState()
                    val shippingTypes = shippingTypesState.value
                    // Nothing is composed until the shared view model has published a shipping
                    // list.
                    if (shippingTypes != null) {
                        val uiStateFlow = viewModel.uiState.collectAsStateWithLifecycle()
                        // Keyed on the list, so updateAwareness runs again only when the shipping
                        // types change, not on every recomposition.
                        LaunchedEffect(shippingTypes) {
                            viewModel.updateAwareness(shippingTypes, hasClickAndCollect)
                        }
                        AdViewAwarenessScreen(
                            uiStateFlow.value,
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                        )
                    }
                }
            }
        }
    } else {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = AdviewBdcAwarenessBinding.inflate(inflater, container, false)
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View-based rendering, only used while the Compose flag is disabled
        if (AdViewRemoteFeatureFlag.AdViewCGProAwarenessCompose.isDisabled()) {
            // Both observers use viewLifecycleOwner, so they stop with the view and are not
            // duplicated when the view is recreated.
            commonShippingViewModel.shippingTypes.observeNotNull(
                viewLifecycleOwner,
                ::onShippingTypesRetrieved,
            )
            viewModel.state.observeNotNull(
                viewLifecycleOwner,
                ::onState,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onShippingTypesRetrieved(
        shippingTypes: List<AdViewShippingType>,
    ) = viewModel.getAwarenessState(shippingTypes, hasClickAndCollect)

    /**
     * NoShipping hides the whole container; every other state fills the three rows, and a row
     * whose triple is null is hidden.
     */
    private fun onState(state: AdViewAwarenessState) = with(binding) {
        when (state) {
            is AdViewAwarenessState.NoShipping -> adViewAwareness.isVisible = false
            else -> {
                // Must run first, because the Shipping branches below read the text that setState
                // has just put on the first row and append to it.
                setState(adViewAwareness1, state.first)
                setState(adViewAwareness2, state.second)
                setState(adViewAwareness3, state.third)
                if (state is AdViewAwarenessState.Shipping) {
                    // Builds the row's text, a space, then the formatted starting price. start is
                    // taken after the space so only the price text is bold.
                    adViewAwareness1.text = SpannableStringBuilder().apply {
                        append(adViewAwareness1.text)
                        append(" ")
                        val span = StyleSpan(Typeface.BOLD)
                        val start = length
                        append(
                            getString(
                                R.string.adview_bdc_awareness_starting_at,
                                state.price.toString(true),
                            )
                        )
                        setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }.run {
                        // Freezes the builder into an immutable copy before it is assigned to the
                        // view.
                        SpannedString(this)
                    }
                } else if (state is AdViewAwarenessState.ShippingOrClickAndCollect) {
                    // Same as the Shipping branch, with the click-and-collect text added after the
                    // bold price.
                    adViewAwareness1.text = SpannableStringBuilder().apply {
                        append(adViewAwareness1.text)
                        append(" ")
                        val span = StyleSpan(Typeface.BOLD)
                        val start = length
                        append(
                            getString(
                                R.string.adview_bdc_awareness_starting_at,
                                state.price.toString(true),
                            )
                        )
                        setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps this appended text from inheriting the
                        // bold span.
                        append(" ")
                        append(getString(R.string.adview_bdc_awareness1_clickandcollect1))
                    }.run {
                        SpannedString(this)
                    }
                }
                // Shown again after a NoShipping state may have hidden it.
                adViewAwareness.isVisible = true
            }
        }
    }

    private fun setState(
        view: TextView,
        triple: Triple<DrawableResource, TextResource, DrawableResource?>?,
    ) {
        // A non-null triple shows the row with the first value as start drawable, the optional
        // third as end drawable and the second as text. A null triple only hides the row.
        triple?.let {
            view.isVisible = true
            view.setDrawableStart(it.first.toDrawable(view.resources))
            view.setDrawableEnd(it.third?.toDrawable(view.resources))
            view.text = it.second.toString(view.resources)
        } ?: run {
            view.isVisible = false
        }
    }

    internal companion object {

        /**
         * Key for the boolean argument read by hasClickAndCollect.
         */
        const val HasClickAndCollectKey = "fr.ixvator.features.adview.verticals.bdc.awareness.pro.hasClickAndCollect"
    }
}
