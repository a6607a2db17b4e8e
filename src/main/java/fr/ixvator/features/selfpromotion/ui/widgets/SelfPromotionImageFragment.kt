/*
 * Fragment that shows one promotional image whose URL is adjusted to the screen density. A caller
 * builds it through newInstance, which puts the content and the image type into the arguments
 * bundle. When the view is created, bindContent reads both back, asks the image type for a rule
 * matching the device density, turns the content URL into a URI with that rule and shows it with
 * the alt text as its description.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionImageFragmentBinding
import fr.ixvator.features.selfpromotion.mapper.toImageUri
import fr.ixvator.features.selfpromotion.ui.layouts.ImageType
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.ImageUIComponent

internal class SelfPromotionImageFragment : Fragment(R.layout.self_promotion_image_fragment) {
    private val binding: SelfPromotionImageFragmentBinding by viewBinding(SelfPromotionImageFragmentBinding::bind)

    /**
     * Fails fast with an IllegalStateException if either argument is missing, since the image
     * cannot be built without both the content and the strategy.
     */
    private fun bindContent() {
        val content =
            requireArguments().getParcelable<ImageUIComponent>(ARG_SELF_PROMOTION_CONTENT)
                ?: error("$ARG_SELF_PROMOTION_CONTENT parcelable value is required but not present in the bundle.")
        val strategy = requireArguments().getParcelable<ImageType>(ARG_SELF_PROMOTION_STRATEGY)
            ?: error("$ARG_SELF_PROMOTION_STRATEGY parcelable value is required but not present in the bundle.")

        // The density bucket comes from the current display's densityDpi, so the same content can
        // give different URIs on different screens.
        val imageRule = strategy.getRule(ImageDensity.from(resources.displayMetrics.densityDpi))
        val imageUri = content.url.toImageUri(imageRule)

        binding.selfPromotionImage.setImageURI(imageUri, null)
        // The alt text becomes the accessibility description of the image.
        binding.selfPromotionImage.contentDescription = content.alt
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the view, and the binding built on it, already exist.
        bindContent()
    }

    companion object {
        const val TAG: String = "SelfPromotionImageFragment"

        /**
         * The key is internal and kept visible for tests so they can check or fill the bundle.
         */
        @VisibleForTesting
        internal const val ARG_SELF_PROMOTION_CONTENT = "arg:self_promotion_content_image"
        internal const val ARG_SELF_PROMOTION_STRATEGY = "arg:self_promotion_content_image_strategy"

        /**
         * Keeping both values in arguments, not in fields, lets the system rebuild the fragment
         * with the same content after recreation.
         */
        fun newInstance(
            content: ImageUIComponent,
            imageType: ImageType
        ): SelfPromotionImageFragment {
            return SelfPromotionImageFragment().apply {
                arguments = bundleOf(
                    ARG_SELF_PROMOTION_CONTENT to content,
                    ARG_SELF_PROMOTION_STRATEGY to imageType
                )
            }
        }
    }
}
