/*
 * Shows one call-to-action button whose text, colours, link and style come from a CtaUIComponent
 * and a tracking name stored in the fragment arguments by newInstance. Injection in onAttach fills
 * the view model factory and the navigator. In onViewCreated the fragment first observes
 * navigation events, then reads the arguments and inflates one of three button layouts through the
 * selfPromotionCta view. A click hands the link and tracking name to the view model, and a
 * TriggerCtaAction event that comes back is turned into an Intent by the navigator and started as
 * an activity.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.views.inflate
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.SelfPromotionCtaNavigator
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionCtaContainedViewBinding
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionCtaFragmentBinding
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionCtaOutlinedViewBinding
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionCtaTextViewBinding
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CtaUIComponent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionButtonStyle
import javax.inject.Inject

class SelfPromotionCtaFragment :
    Fragment(R.layout.self_promotion_cta_fragment) {

    @Inject
    internal lateinit var factory: ViewModelFactory<SelfPromotionCtaViewModel>

    @Inject
    lateinit var selfPromotionCtaNavigator: SelfPromotionCtaNavigator

    /**
     * The delegate builds the view model lazily on first access, so it reads factory only then;
     * that first access must come after injection.
     */
    private val ctaViewModel: SelfPromotionCtaViewModel by viewModels { factory }

    private val binding by viewBinding(SelfPromotionCtaFragmentBinding::bind)

    override fun onAttach(context: Context) {
        // Injection has to run before anything reads ctaViewModel, because the viewModels delegate
        // calls the lateinit factory, and reading it unset throws.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again with each new view.
        observeEvents()
        bindContent()
    }

    private fun observeEvents() {
        ctaViewModel.navigationEvents.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SelfPromotionCtaViewModel.NavigationEvent.TriggerCtaAction -> {
                    startActivity(
                        selfPromotionCtaNavigator.newIntent(
                            event.deeplink
                        )
                    )
                }
            }.exhaustive
        }
    }

    private fun bindContent() {
        // Both values are expected to come from newInstance. A fragment built without either key
        // fails here with an IllegalStateException that names the missing key.
        val content =
            checkNotNull(requireArguments().getParcelable<CtaUIComponent>(ARG_SELF_PROMOTION_CONTENT_CTA)) {
                "$ARG_SELF_PROMOTION_CONTENT_CTA parcelable value is required " +
                    "but not present in the bundle."
            }
        val tracking =
            checkNotNull(
                requireArguments().getString(
                    ARG_SELF_PROMOTION_CONTENT_CTA_TRACKING
                )
            ) {
                "$ARG_SELF_PROMOTION_CONTENT_CTA_TRACKING string value is required " +
                    "but not present in the bundle."
            }

        // The style string is compared against each enum constant's buttontype. A value that
        // matches none of them, such as an unknown style, falls back to the outlined layout, the
        // same as OUTLINED.
        when (content.style) {
            SelfPromotionButtonStyle.CONTAINED.buttontype -> bindContainedButton(content, tracking)
            SelfPromotionButtonStyle.OUTLINED.buttontype -> bindOutlinedButton(content, tracking)
            SelfPromotionButtonStyle.TEXT.buttontype -> bindTextButton(content, tracking)
            else -> bindOutlinedButton(content, tracking)
        }
    }

    private fun bindContainedButton(cta: CtaUIComponent, trackingName: String) {
        val button = SelfPromotionCtaContainedViewBinding
            .bind(binding.selfPromotionCta.inflate(R.layout.self_promotion_cta_contained_view))
            .selfPromotionCta

        button.text = cta.label.text
        button.setTextColor(cta.label.color)
        // Contained buttons use backgroundColor as the fill tint. Outlined buttons use it as the
        // stroke colour instead, and text buttons never read it.
        button.backgroundTintList = ColorStateList.valueOf(cta.backgroundColor)
        button.setOnClickListener {
            // The listener does not navigate by itself; the view model decides, and any navigation
            // comes back through navigationEvents.
            ctaViewModel.onCtaClicked(cta.linkTo, trackingName)
        }
    }

    private fun bindOutlinedButton(cta: CtaUIComponent, trackingName: String) {
        val button = SelfPromotionCtaOutlinedViewBinding
            .bind(binding.selfPromotionCta.inflate(R.layout.self_promotion_cta_outlined_view))
            .selfPromotionCta

        button.text = cta.label.text
        button.setTextColor(cta.label.color)
        button.strokeColor = ColorStateList.valueOf(cta.backgroundColor)
        button.setOnClickListener {
            ctaViewModel.onCtaClicked(cta.linkTo, trackingName)
        }
    }

    private fun bindTextButton(cta: CtaUIComponent, trackingName: String) {
        val button = SelfPromotionCtaTextViewBinding
            .bind(binding.selfPromotionCta.inflate(R.layout.self_promotion_cta_text_view))
            .selfPromotionCta

        button.text = cta.label.text
        button.setTextColor(cta.label.color)
        button.setOnClickListener {
            ctaViewModel.onCtaClicked(cta.linkTo, trackingName)
        }
    }

    companion object {

        const val TAG = "SelfPromotionCtaFragment"

        /**
         * These keys are private, so only newInstance can write the arguments that bindContent
         * requires.
         */
        private const val ARG_SELF_PROMOTION_CONTENT_CTA = "arg:self_promotion_content_cta"
        private const val ARG_SELF_PROMOTION_CONTENT_CTA_TRACKING = "arg:self_promotion_content_cta_tracking"

        /**
         * Use this factory rather than the constructor; without these arguments, bindContent
         * throws once the view is created.
         */
        fun newInstance(content: CtaUIComponent, trackingName: String) =
            SelfPromotionCtaFragment().apply {
                arguments = bundleOf(
                    ARG_SELF_PROMOTION_CONTENT_CTA to content,
                    ARG_SELF_PROMOTION_CONTENT_CTA_TRACKING to trackingName
                )
            }
    }
}
