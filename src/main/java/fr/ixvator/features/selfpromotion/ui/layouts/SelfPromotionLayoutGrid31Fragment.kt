/*
 * Shows a fixed four-slot grid where every slot uses the short image type. The companion's
 * newInstance packs a UIConfiguration and a tracking name into the arguments. Once the view
 * exists, onViewCreated calls bindContent, which reads both values back, gathers the four
 * component views from the binding and passes everything as one SelfPromotionLayoutPayload to
 * bindConfiguration from SelfPromotionFragmentBinding. The arguments must be set through
 * newInstance before onViewCreated runs, or bindContent fails.
 */
package fr.ixvator.features.selfpromotion.ui.layouts

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionLayoutGrid31FragmentBinding
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionItemCount
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration

class SelfPromotionLayoutGrid31Fragment :
    Fragment(R.layout.self_promotion_layout_grid31_fragment),
    SelfPromotionFragmentBinding {

    companion object {

        @VisibleForTesting
        internal const val ARG_SELF_PROMOTION_CONTENT =
            "arg:self_promotion_content_configuration"

        internal const val ARG_SELF_PROMOTION_CONTENT_TRACKING =
            "arg:self_promotion_content_configuration_tracking"

        const val TAG = "SelfPromotionLayoutGrid31Fragment"

        /**
         * The count is fixed for this layout, unlike the generic grid, which takes its count from
         * the arguments.
         */
        private val ITEM_COUNT: SelfPromotionItemCount = SelfPromotionItemCount.FOUR

        /**
         * Stores both values under the companion's keys, which are the same strings bindContent
         * reads back.
         */
        fun newInstance(content: UIConfiguration, trackingName: String) =
            SelfPromotionLayoutGrid31Fragment().apply {
                arguments = bundleOf(
                    ARG_SELF_PROMOTION_CONTENT to content,
                    ARG_SELF_PROMOTION_CONTENT_TRACKING to trackingName,
                )
            }
    }

    private val binding: SelfPromotionLayoutGrid31FragmentBinding by viewBinding(SelfPromotionLayoutGrid31FragmentBinding::bind)

    /**
     * Throws IllegalStateException with the given message if either argument is absent, and
     * requireArguments throws if no arguments bundle was set at all.
     */
    private fun bindContent() {
        val contentUiModel: UIConfiguration = checkNotNull(
            requireArguments().getParcelable<UIConfiguration>(ARG_SELF_PROMOTION_CONTENT)
        ) { "$ARG_SELF_PROMOTION_CONTENT parcelable value is required but not present in the bundle." }
        val contentTracking: String = checkNotNull(
            requireArguments().getString(ARG_SELF_PROMOTION_CONTENT_TRACKING)
        ) { "$ARG_SELF_PROMOTION_CONTENT_TRACKING string value is required but not present in the bundle." }

        val itemCount: SelfPromotionItemCount = ITEM_COUNT
        // Has one entry per component view below, in the same order, so both lists hold four
        // items.
        val imageTypes = listOf(
            ImageType.ShortImage,
            ImageType.ShortImage,
            ImageType.ShortImage,
            ImageType.ShortImage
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
        // bindContent is called here because the binding is built from the created view, so it is
        // only usable once the layout is inflated.
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }
}
