/*
 * Shows a promotional banner from a dynamic content model kept in the fragment arguments, and
 * sends taps on its call-to-action to a view model whose navigation events start activities.
 * Injection in onAttach has to run before the view model is first read, because the view model's
 * factory is an injected field. Once the view exists, the fragment subscribes to navigation events
 * and then binds the content. Missing text or a missing screen image hides the whole banner, while
 * a missing cta or end date hides only that widget.
 */
package fr.ixvator.features.selfpromotion.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.SelfPromotionCtaNavigator
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionBannerDynamicFragmentBinding
import fr.ixvator.features.selfpromotion.ui.util.fetchUriFromScreen
import fr.ixvator.features.selfpromotion.ui.util.toColorIntOrDefault
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.libraries.standardlibraryextensions.getRemainingTimeInMillis
import javax.inject.Inject

class SelfPromotionBannerDynamicFragment : Fragment(R.layout.self_promotion_banner_dynamic_fragment) {

    companion object {
        const val TAG = "SelfPromotionBannerDynamicFragment"

        @VisibleForTesting
        internal const val ARG_SELF_PROMOTION_CONTENT = "arg:self_promotion_content_dynamic"

        /**
         * The content goes into the argument bundle, so it comes back with the fragment when the
         * fragment is recreated; bindContent reads it back from there.
         */
        fun newInstance(
            content: SelfPromotionContentUIModel.SelfPromotionContentUIDynamic
        ): SelfPromotionBannerDynamicFragment {
            return SelfPromotionBannerDynamicFragment().apply {
                arguments = bundleOf(ARG_SELF_PROMOTION_CONTENT to content)
            }
        }
    }

    @Inject
    internal lateinit var factory: ViewModelFactory<SelfPromotionCtaViewModel>

    /**
     * Created lazily on first access, which happens in observeEvents, after onAttach has injected
     * factory.
     */
    private val ctaViewModel by viewModels<SelfPromotionCtaViewModel> { factory }

    @Inject
    lateinit var selfPromotionCtaNavigator: SelfPromotionCtaNavigator

    private val binding by viewBinding(SelfPromotionBannerDynamicFragmentBinding::bind)

    override fun onAttach(context: Context) {
        // Sets factory and selfPromotionCtaNavigator before any later callback reads them.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        bindContent()
    }

    private fun observeEvents() {
        // Events are observed with the view lifecycle owner, so the observer is tied to the
        // current view rather than to the fragment instance.
        ctaViewModel.navigationEvents.observeNotNull(viewLifecycleOwner) { navigationEvent ->
            when (navigationEvent) {
                is SelfPromotionCtaViewModel.NavigationEvent.TriggerCtaAction -> {
                    startActivity(selfPromotionCtaNavigator.newIntent(navigationEvent.cta))
                }
            }.exhaustive
        }
    }

    private fun bindContent() {
        // Throws if the fragment was built without the argument that newInstance sets.
        val content = requireNotNull(
            arguments?.getParcelable<SelfPromotionContentUIModel.SelfPromotionContentUIDynamic>(
                ARG_SELF_PROMOTION_CONTENT
            )
        )
        val text = content.text
        if (text == null) {
            binding.root.isVisible = false
            return
        }
        // Null when images is null or when fetchUriFromScreen returns no URI for these resources.
        val image = content.images?.fetchUriFromScreen(resources)
        if (image == null) {
            binding.root.isVisible = false
            return
        }
        binding.textWidget.setContent(text)
        binding.imageWidget.setImageUri(image)

        val cta = content.cta
        if (cta != null) {
            // Captures cta and trackingName for the click; what follows a tap is up to the view
            // model.
            binding.ctaWidget.setAction { onCtaClicked(cta, content.trackingName) }
        } else {
            binding.ctaWidget.isVisible = false
        }

        val endDate = content.endDate
        if (endDate != null) {
            // The remaining time is computed once, when the content is bound.
            binding.countdownWidget.start(endDate.getRemainingTimeInMillis())
        } else {
            binding.countdownWidget.isVisible = false
        }

        // The design blue is the default passed for backgroundColorHex.
        val backgroundColor =
            content.backgroundColorHex.toColorIntOrDefault(
                ContextCompat.getColor(requireContext(), fr.ixvator.design.R.color.design_background_blue)
            )
        binding.root.setBackgroundColor(backgroundColor)
    }

    private fun onCtaClicked(cta: SelfPromotionContentUIModel.Cta, trackingName: String?) {
        ctaViewModel.onCtaClicked(cta, trackingName)
    }
}
