/*
 * Displays self-promotion components, each with a full image, in up to four container views, with
 * the number to show chosen by the caller. newInstance puts the configuration, tracking name and
 * item count into the arguments bundle. onViewCreated reads all three back, throwing
 * IllegalStateException when any is missing, and passes them to the shared bindConfiguration. That
 * function binds the smaller of the requested count and the configured component count.
 */
package fr.ixvator.features.selfpromotion.ui.layouts

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionLayoutColumnFragmentBinding
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionItemCount
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration

internal class SelfPromotionLayoutColumnFragment : Fragment(R.layout.self_promotion_layout_column_fragment),
    SelfPromotionFragmentBinding {

    private val binding by viewBinding(SelfPromotionLayoutColumnFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun bindContent() {
        val configuration = checkNotNull(requireArguments().getParcelable<UIConfiguration>(ARG_SELF_PROMOTION_CONTENT)) {
            "$ARG_SELF_PROMOTION_CONTENT parcelable value is required but not present in the bundle."
        }
        val trackingName = checkNotNull(requireArguments().getString(ARG_SELF_PROMOTION_CONTENT_TRACKING)) {
            "$ARG_SELF_PROMOTION_CONTENT_TRACKING string value is required but not present in the bundle."
        }
        // Unlike SelfPromotionLayout2ColsFragment, the count comes from the arguments, so this one
        // class serves several sizes.
        val selfPromotionItemCount = checkNotNull(
            requireArguments().getParcelable<SelfPromotionItemCount>(ARG_SELF_PROMOTION_CONTENT_ITEM_COUNT)
        ) {
            "$ARG_SELF_PROMOTION_CONTENT_ITEM_COUNT parcelable value is required but not present in the bundle."
        }
        bindConfiguration(
            SelfPromotionLayoutPayload(
                configuration = configuration,
                trackingName = trackingName,
                selfPromotionItemCount = selfPromotionItemCount,
                imageTypes = listOf(
                    ImageType.FullImage,
                    ImageType.FullImage,
                    ImageType.FullImage,
                    ImageType.FullImage
                ),
                componentViews = listOf(
                    binding.component1, binding.component2, binding.component3, binding.component4
                ),
                fragmentManager = childFragmentManager
            )
        )
    }

    companion object {
        @VisibleForTesting
        internal const val ARG_SELF_PROMOTION_CONTENT = "arg:self_promotion_content_configuration"
        internal const val ARG_SELF_PROMOTION_CONTENT_TRACKING = "arg:self_promotion_content_configuration_tracking"
        /**
         * Private, so only newInstance can supply the count. The other two keys have the same
         * values as in SelfPromotionLayout2ColsFragment.
         */
        private const val ARG_SELF_PROMOTION_CONTENT_ITEM_COUNT = "arg:self_promotion_content_configuration_item_count"

        const val TAG = "SelfPromotionLayoutColumnFragment"

        fun newInstance(content: UIConfiguration, trackingName: String, itemCount: SelfPromotionItemCount) =
            SelfPromotionLayoutColumnFragment().apply {
                arguments = bundleOf(
                    ARG_SELF_PROMOTION_CONTENT to content,
                    ARG_SELF_PROMOTION_CONTENT_TRACKING to trackingName,
                    ARG_SELF_PROMOTION_CONTENT_ITEM_COUNT to itemCount
                )
            }
    }
}
