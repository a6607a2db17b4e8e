/*
 * Displays up to two self-promotion components, each with a large image, in the two container
 * views of its layout. newInstance stores the configuration and tracking name in the arguments
 * bundle. onViewCreated reads them back, throwing IllegalStateException if either is absent, and
 * hands them with the fixed item count to the shared bindConfiguration.
 */
package fr.ixvator.features.selfpromotion.ui.layouts

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionLayout2colsFragmentBinding
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionItemCount
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration

internal class SelfPromotionLayout2ColsFragment : Fragment(R.layout.self_promotion_layout_2cols_fragment),
    SelfPromotionFragmentBinding {

    private val binding by viewBinding(SelfPromotionLayout2colsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view exists because bindContent reads the view binding to get
        // the container views.
        bindContent()
    }

    private fun bindContent() {
        val configuration = checkNotNull(requireArguments().getParcelable<UIConfiguration>(ARG_SELF_PROMOTION_CONTENT)) {
            "$ARG_SELF_PROMOTION_CONTENT parcelable value is required but not present in the bundle."
        }
        val trackingName = checkNotNull(requireArguments().getString(ARG_SELF_PROMOTION_CONTENT_TRACKING)) {
            "$ARG_SELF_PROMOTION_CONTENT_TRACKING string value is required but not present in the bundle."
        }
        bindConfiguration(
            SelfPromotionLayoutPayload(
                configuration = configuration,
                trackingName = trackingName,
                selfPromotionItemCount = ITEM_COUNT,
                imageTypes = listOf(ImageType.LargeImage, ImageType.LargeImage),
                componentViews = listOf(
                    binding.component1, binding.component2
                ),
                fragmentManager = childFragmentManager
            )
        )
    }

    companion object {
        @VisibleForTesting
        internal const val ARG_SELF_PROMOTION_CONTENT = "arg:self_promotion_content_configuration"
        /**
         * These keys have the same string values as the matching keys in
         * SelfPromotionLayoutColumnFragment.
         */
        internal const val ARG_SELF_PROMOTION_CONTENT_TRACKING = "arg:self_promotion_content_configuration_tracking"

        const val TAG = "SelfPromotionLayout2ColsFragment"
        /**
         * This is only the requested count; bindConfiguration still caps it at the number of
         * configured components.
         */
        private val ITEM_COUNT = SelfPromotionItemCount.TWO

        fun newInstance(content: UIConfiguration, trackingName: String) =
            SelfPromotionLayout2ColsFragment().apply {
                // Content goes into the arguments bundle rather than into fields because the
                // bundle is restored when the fragment is recreated.
                arguments = bundleOf(
                    ARG_SELF_PROMOTION_CONTENT to content,
                    ARG_SELF_PROMOTION_CONTENT_TRACKING to trackingName
                )
            }
    }
}
