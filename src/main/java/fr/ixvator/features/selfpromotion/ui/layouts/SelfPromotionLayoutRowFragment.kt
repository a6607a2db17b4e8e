/*
 * Shows four self-promotion components in a row, built from a UIConfiguration, a tracking name and
 * a SelfPromotionItemCount held in the fragment arguments. newInstance packs these three values
 * into the argument bundle. Once the view exists, onViewCreated reads them back and adds four
 * short-image slots and the four components from the row binding. It passes the resulting payload,
 * with childFragmentManager, to bindConfiguration from SelfPromotionFragmentBinding.
 */
package fr.ixvator.features.selfpromotion.ui.layouts

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionLayoutRowFragmentBinding
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionItemCount
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration

internal class SelfPromotionLayoutRowFragment :
    Fragment(R.layout.self_promotion_layout_row_fragment),
    SelfPromotionFragmentBinding {

    /**
     * Binds the inflated row layout; it is first read in bindContent, which runs from
     * onViewCreated after the view exists.
     */
    private val binding by viewBinding(SelfPromotionLayoutRowFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view is filled again from the same
        // arguments.
        bindContent()
    }

    private fun bindContent() {
        // All three arguments are required. A missing bundle makes requireArguments throw, and a
        // missing key makes error throw IllegalStateException naming that key, so nothing is bound
        // from partial data.
        val content = requireArguments().getParcelable<UIConfiguration>(ARG_SELF_PROMOTION_CONTENT)
            ?: error("$ARG_SELF_PROMOTION_CONTENT parcelable value is required but not present in the bundle.")
        val contentTracking = requireArguments().getString(ARG_SELF_PROMOTION_CONTENT_TRACKING)
            ?: error("$ARG_SELF_PROMOTION_CONTENT_TRACKING string value is required but not present in the bundle.")
        val countItem = requireArguments().getParcelable<SelfPromotionItemCount>(ARG_SELF_PROMOTION_CONTENT_ITEM_COUNT)
            ?: error("$ARG_SELF_PROMOTION_CONTENT_ITEM_COUNT parcelable value is required but not present in the bundle.")
        // The row layout always holds four short-image components.
        val images = listOf(ImageType.ShortImage, ImageType.ShortImage, ImageType.ShortImage, ImageType.ShortImage)
        // Like images, this list holds four entries in slot order, so both lists reach the payload
        // with the same size.
        val components = with(binding) { listOf(component1, component2, component3, component4) }
        val payload = SelfPromotionLayoutPayload(
            content,
            contentTracking,
            countItem,
            images,
            components,
            childFragmentManager
        )
        // Called only after every argument and view reference has been resolved.
        bindConfiguration(payload)
    }

    internal companion object {

        const val TAG = "SelfPromotionLayoutRowFragment"
        @VisibleForTesting
        internal const val ARG_SELF_PROMOTION_CONTENT = "arg:self_promotion_content_configuration"
        /**
         * These first two key strings match the single-image fragment's keys exactly.
         */
        const val ARG_SELF_PROMOTION_CONTENT_TRACKING = "arg:self_promotion_content_configuration_tracking"
        /**
         * Private, so only newInstance writes the item count.
         */
        private const val ARG_SELF_PROMOTION_CONTENT_ITEM_COUNT = "arg:self_promotion_content_configuration_item_count"

        /**
         * Use this to create the fragment; built any other way, it has no arguments and
         * bindContent fails.
         */
        fun newInstance(content: UIConfiguration, trackingName: String, itemCount: SelfPromotionItemCount) =
            SelfPromotionLayoutRowFragment().apply {
                arguments = bundleOf(
                    ARG_SELF_PROMOTION_CONTENT to content,
                    ARG_SELF_PROMOTION_CONTENT_TRACKING to trackingName,
                    ARG_SELF_PROMOTION_CONTENT_ITEM_COUNT to itemCount
                )
            }
    }
}
