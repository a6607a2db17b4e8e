/*
 * Shows a dynamic self-promotion banner described by a parcelable content model passed in the
 * fragment arguments. It picks the landscape or portrait configuration for the current screen and
 * embeds a child fragment built from that configuration's layout. It then applies the optional
 * info, close button, background image and background color. Info and close clicks go to two view
 * models, and their navigation events, observed on the view lifecycle, either open a message
 * dialog or hide the banner. Injection in onAttach must come first, because the lazily created
 * view models read the injected factories when observeEvents first touches them.
 */
package fr.ixvator.features.selfpromotion.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.extensions.isTabletOrLandscape
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.android.extensions.tintCompat
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.config.entity.PromoteFeatureFlags
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionBannerDynamicPlaceholderFragmentBinding
import fr.ixvator.features.selfpromotion.mapper.extensions.createFragmentLayout
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCloseViewModel
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionInfoViewModel
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration
import com.fenlelia.features.zalvavo.models.widgets.UIInfo
import javax.inject.Inject

class SelfPromotionDynamicPlaceholderFragment : Fragment(R.layout.self_promotion_banner_dynamic_placeholder_fragment) {

    companion object {

        const val TAG = "SelfPromotionDynamicPlaceholderFragment"
        /**
         * Milliseconds, as passed to the view animator's setDuration.
         */
        const val CLOSE_BANNER_ANIMATION_DURATION: Long = 200L

        @VisibleForTesting
        internal const val ARG_SELF_PROMOTION_CONTENT = "arg:self_promotion_content_ui_dynamic"

        /**
         * Use this factory: bindContent throws if the content argument is absent, and arguments
         * are restored with the fragment after recreation.
         */
        fun newInstance(
            content: SelfPromotionContentUIModel.SelfPromotionContentUIDynamic
        ) = SelfPromotionDynamicPlaceholderFragment().apply {
            arguments = bundleOf(
                ARG_SELF_PROMOTION_CONTENT to content
            )
        }
    }

    @Inject
    internal lateinit var closeViewModelFactory: ViewModelFactory<SelfPromotionCloseViewModel>

    @Inject
    internal lateinit var infoViewModelFactory: ViewModelFactory<SelfPromotionInfoViewModel>

    private val binding by viewBinding(SelfPromotionBannerDynamicPlaceholderFragmentBinding::bind)

    /**
     * The factory lambda runs on first access, which is in onViewCreated, so the lateinit
     * factories are already injected by then.
     */
    private val infoViewModel by viewModels<SelfPromotionInfoViewModel> { infoViewModelFactory }
    private val closeViewModel by viewModels<SelfPromotionCloseViewModel> { closeViewModelFactory }

    override fun onAttach(context: Context) {
        // Fills the lateinit factories before any view model is created in onViewCreated.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not register a second set.
        observeEvents()
        bindContent()
    }

    // region private
    private fun bindContent() {
        // A missing or null parcelable fails fast with IllegalStateException rather than showing
        // an empty banner.
        val content = requireArguments().getParcelable<SelfPromotionContentUIModel.SelfPromotionContentUIDynamic?>(
            ARG_SELF_PROMOTION_CONTENT
        ) ?: throw IllegalStateException("$ARG_SELF_PROMOTION_CONTENT parcelable value is required but not present in the bundle.")

        // Tablets and landscape phones use landscapeConfiguration; only portrait phones get
        // portraitConfiguration.
        val configuration = content.getConfigurationFromScreen()

        // Show banner content
        handleConfiguration(configuration, content.trackingName)

        // Each optional part is applied only when present, and otherwise its view keeps the state
        // from the layout.
        configuration.info?.let { handleInfo(it) }
        configuration.closeButtonColor?.let { handleCloseButton(it, content.trackingName) }
        configuration.backgroundUri?.let { handleBackground(it) }
        configuration.backgroundColor?.let { binding.selfPromotionRoot.setBackgroundColor(it) }
    }

    private fun observeEvents() {
        infoViewModel.navigationEvents.observeNotNull(viewLifecycleOwner, ::handleInfoNavigationEvent)
        closeViewModel.navigationEvents.observeNotNull(viewLifecycleOwner, ::handleCloseNavigationEvent)
    }

    private fun handleInfoNavigationEvent(navigationEvent: SelfPromotionInfoViewModel.NavigationEvent) {
        when (navigationEvent) {
            is SelfPromotionInfoViewModel.NavigationEvent.ShowInfoDialog -> showInfoDialog(navigationEvent.message)
        }
    }

    private fun handleCloseNavigationEvent(navigationEvent: SelfPromotionCloseViewModel.NavigationEvent) {
        when (navigationEvent) {
            is SelfPromotionCloseViewModel.NavigationEvent.CloseBanner -> {
                // The flag is read when each close event arrives, not when the view is created.
                if (PromoteFeatureFlags.AnimateBannerClosure.isEnabled) {
                    animateCloseBanner()
                } else {
                    binding.selfPromotion.isVisible = false
                }
            }
        }
    }

    private fun animateCloseBanner() {
        val banner = binding.selfPromotion

        // Moving up by the banner's own height slides it fully above its top edge while it fades;
        // a banner 120 px tall ends at translationY -120 with alpha 0 after 200 ms.
        banner.animate()
            .translationY(-banner.height.toFloat())
            .alpha(0f)
            .setDuration(CLOSE_BANNER_ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // isVisible = false sets GONE, so the banner's space collapses only after the
                    // slide ends.
                    banner.isVisible = false
                }
            })
    }

    private fun handleConfiguration(configuration: UIConfiguration, trackingName: String) {
        // The child fragment is built from the configuration's layout with the tracking name, and
        // the last argument is true only on a portrait phone. allowStateLoss lets the transaction
        // run even after state is saved.
        childFragmentManager.replaceFragmentLazy(
            containerViewId = binding.selfPromotionPlaceholder.id,
            fragmentTag = "SelfPromotionBannerDynamicFragment",
            allowStateLoss = true
        ) {
            configuration.layout.createFragmentLayout(
                configuration,
                trackingName,
                !resources.isTabletOrLandscape
            )
        }
        configuration.backgroundColor?.let { binding.selfPromotionRoot.setBackgroundColor(it) }
    }

    private fun handleInfo(info: UIInfo) {
        // Only an explicit false shows the text note; true or null falls through to the info icon
        // button.
        if (info.hidden == false) {
            handleInfoText(info)
        } else {
            handleInfoButton(info)
        }
    }

    private fun handleInfoButton(info: UIInfo) {
        // If the drawable cannot be loaded, null is passed on, which clears the image while the
        // button is still made visible.
        AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.self_promotion_info
        )?.apply { tintCompat(info.color) }
            .run(binding.selfPromotionInfo::setImageDrawable)

        binding.selfPromotionInfo.isVisible = true

        // Without a label the icon is shown but not clickable.
        info.label?.let { label ->
            binding.selfPromotionInfo.setOnClickListener {
                // The dialog is not shown here; it opens when the view model emits ShowInfoDialog.
                infoViewModel.onInfoClicked(label)
            }
        }
    }

    private fun handleCloseButton(closeButtonColorInt: Int, selfPromotionBannerId: String) {
        AppCompatResources.getDrawable(
            requireContext(),
            fr.ixvator.libraries.icons.R.drawable.design_ic_close
        )?.apply { tintCompat(closeButtonColorInt) }
            .run(binding.selfPromotionClose::setImageDrawable)

        binding.selfPromotionClose.isVisible = true

        binding.selfPromotionClose.setOnClickListener {
            // The tracking name doubles as the banner id handed to the close view model.
            closeViewModel.onCloseClicked(selfPromotionBannerId)
        }
    }

    private fun handleInfoText(info: UIInfo) {
        // A null label leaves the legal note in its layout state.
        info.label?.let {
            binding.selfPromotionLegalNote.text = it.text
            binding.selfPromotionLegalNote.setTextColor(it.color)
            binding.selfPromotionLegalNote.isVisible = true
        }
    }

    private fun handleBackground(imageUri: Uri) {
        binding.selfPromotionBackground.apply {
            isVisible = true
            setImageURI(imageUri, null)
        }
    }

    private fun SelfPromotionContentUIModel.SelfPromotionContentUIDynamic.getConfigurationFromScreen(): UIConfiguration {
        return if (resources.isTabletOrLandscape) landscapeConfiguration else portraitConfiguration
    }

    private fun showInfoDialog(message: String) {
        // The neutral button has no listener, so pressing it only dismisses the dialog.
        AlertDialog
            .Builder(requireActivity())
            .run {
                setMessage(message)
                setNeutralButton(R.string.self_promotion_info_close, null)
                show()
            }
    }
    // endregion
}
