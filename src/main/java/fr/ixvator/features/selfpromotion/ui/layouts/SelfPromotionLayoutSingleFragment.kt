/*
 * Shows one full-image self-promotion component, configured by a UIConfiguration and a tracking
 * name stored as fragment arguments. newInstance writes both values. When the view is created,
 * bindContent reads them back and adds a fixed item count of ONE, a single FullImage entry and the
 * layout's single component. It sends the payload, with childFragmentManager, to bindConfiguration
 * from SelfPromotionFragmentBinding.
 */
package fr.ixvator.features.selfpromotion.ui.layouts

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionLayoutSingleFragmentBinding
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionItemCount
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration

internal class SelfPromotionLayoutSingleFragment :
    Fragment(R.layout.self_promotion_layout_single_fragment),
    SelfPromotionFragmentBinding {

    private val binding by viewBinding(SelfPromotionLayoutSingleFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view is bound again from the same arguments.
        bindContent()
    }

    private fun bindContent() {
        // Both arguments are required: a missing key makes error throw IllegalStateException
        // naming it.
        val content = requireArguments().getParcelable<UIConfiguration>(ARG_SELF_PROMOTION_CONTENT)
            ?: error("$ARG_SELF_PROMOTION_CONTENT parcelable value is required but not present in the bundle.")
        val contentTracking = requireArguments().getString(ARG_SELF_PROMOTION_CONTENT_TRACKING)
            ?: error("$ARG_SELF_PROMOTION_CONTENT_TRACKING string value is required but not present in the bundle.")
        // One image type and one component, each in a one-element list, so both lists have size
        // one to match ITEM_COUNT.
        val payload = SelfPromotionLayoutPayload(
            content,
            contentTracking,
            ITEM_COUNT,
            listOf(ImageType.FullImage),
            listOf(binding.selfPromotionComponent),
            childFragmentManager
        )
        bindConfiguration(payload)
    }

    internal companion object {

        const val TAG = "SelfPromotionLayoutSingleFragment"
        @VisibleForTesting
        internal const val ARG_SELF_PROMOTION_CONTENT = "arg:self_promotion_content_configuration"
        const val ARG_SELF_PROMOTION_CONTENT_TRACKING = "arg:self_promotion_content_configuration_tracking"
        /**
         * Fixed here rather than passed as an argument, so newInstance takes no count, unlike the
         * row fragment.
         */
        private val ITEM_COUNT = SelfPromotionItemCount.ONE

        /**
         * The only intended way to supply arguments; the framework restores them when it recreates
         * the fragment.
         */
        fun newInstance(content: UIConfiguration, trackingName: String) =
            SelfPromotionLayoutSingleFragment().apply {
                arguments = bundleOf(
                    ARG_SELF_PROMOTION_CONTENT to content,
                    ARG_SELF_PROMOTION_CONTENT_TRACKING to trackingName
                )
            }
    }
}
