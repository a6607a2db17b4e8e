/*
 * Shows a four-slot grid in which the first three slots use the short image type and the fourth
 * uses the full image type, with the item count chosen by the caller. newInstance writes the
 * configuration, the tracking name and the item count into the arguments. onViewCreated then calls
 * bindContent, which reads all three back, collects the four component views and hands one
 * SelfPromotionLayoutPayload to bindConfiguration. All three arguments are required, so the
 * fragment should be built through newInstance.
 */
package fr.ixvator.features.selfpromotion.ui.layouts

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionLayoutGridFragmentBinding
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionItemCount
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration

class SelfPromotionLayoutGridFragment :
    Fragment(R.layout.self_promotion_layout_grid_fragment),
    SelfPromotionFragmentBinding {

    companion object {

        @VisibleForTesting
        internal const val ARG_SELF_PROMOTION_CONTENT =
            "arg:self_promotion_content_configuration"

        /**
         * These key strings match those in SelfPromotionLayoutGrid31Fragment, so a bundle built
         * for either fragment uses the same content and tracking keys.
         */
        internal const val ARG_SELF_PROMOTION_CONTENT_TRACKING =
            "arg:self_promotion_content_configuration_tracking"

        const val TAG = "SelfPromotionLayoutGridFragment"

        fun newInstance(
            content: UIConfiguration,
            trackingName: String,
            itemCount: SelfPromotionItemCount
        ) =
            SelfPromotionLayoutGridFragment().apply {
                // The item count key is a literal here and must match the string read in
                // bindContent exactly.
                arguments = bundleOf(
                    ARG_SELF_PROMOTION_CONTENT to content,
                    ARG_SELF_PROMOTION_CONTENT_TRACKING to trackingName,
                    "arg:self_promotion_content_configuration_item_count" to itemCount
                )
            }
    }

    private val binding: SelfPromotionLayoutGridFragmentBinding by viewBinding(SelfPromotionLayoutGridFragmentBinding::bind)

    private fun bindContent() {
        val contentUiModel: UIConfiguration = checkNotNull(
            requireArguments().getParcelable<UIConfiguration>(ARG_SELF_PROMOTION_CONTENT)
        ) { "$ARG_SELF_PROMOTION_CONTENT parcelable value is required but not present in the bundle." }
        val contentTracking: String = checkNotNull(
            requireArguments().getString(ARG_SELF_PROMOTION_CONTENT_TRACKING)
        ) { "$ARG_SELF_PROMOTION_CONTENT_TRACKING string value is required but not present in the bundle." }

        // Unlike the fixed-count grid, the count comes from the arguments. If it is absent,
        // checkNotNull throws IllegalStateException with this message.
        val itemCount: SelfPromotionItemCount = checkNotNull(
            requireArguments().getParcelable<SelfPromotionItemCount>("arg:self_promotion_content_configuration_item_count")
        ) { "arg:self_promotion_content_configuration_item_count parcelable value is required but not present in the bundle." }

        // Three ShortImage entries are followed by one FullImage, matched in order to component1
        // through component4, so only the fourth slot gets the full image type.
        val imageTypes = listOf(
            ImageType.ShortImage,
            ImageType.ShortImage,
            ImageType.ShortImage,
            ImageType.FullImage
        )
        val componentViews = with(binding) {
            listOf(
                component1,
                component2,
                component3,
                component4
            )
        }

        bindConfiguration(
            SelfPromotionLayoutPayload(
                configuration = contentUiModel,
                trackingName = contentTracking,
                selfPromotionItemCount = itemCount,
                imageTypes = imageTypes,
                componentViews = componentViews,
                fragmentManager = childFragmentManager
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }
}
