/*
 * Fragment that shows one block of styled text. newInstance stores a text component in the
 * arguments, and when the view is created bindContent reads it back and turns each phrase into a
 * styled span using the fragment's context. The spans are joined in order into a single builder
 * that becomes the text of the view.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionTextFragmentBinding
import fr.ixvator.features.selfpromotion.mapper.extensions.toSpannable
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent

internal class SelfPromotionTextFragment : Fragment(R.layout.self_promotion_text_fragment) {
    private val binding: SelfPromotionTextFragmentBinding by viewBinding(SelfPromotionTextFragmentBinding::bind)

    private fun bindContent() {
        // A missing component throws an IllegalStateException, not an empty view.
        val content =
            requireArguments().getParcelable<TextUIComponent>(ARG_SELF_PROMOTION_CONTENT)
                ?: error("$ARG_SELF_PROMOTION_CONTENT parcelable value is required but not present in the bundle.")

        // The phrases are appended in list order, so their styles stay side by side; with an empty
        // phrase list the view gets empty text.
        binding.selfPromotionText.text =
            content.phrases.fold(SpannableStringBuilder()) { builder, phrase ->
                builder.append(phrase.toSpannable(requireContext()))
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    companion object {
        const val TAG: String = "SelfPromotionTextFragment"

        private const val ARG_SELF_PROMOTION_CONTENT = "arg:self_promotion_content_text"

        /**
         * The component is kept in the arguments so it survives fragment recreation.
         */
        fun newInstance(content: TextUIComponent): SelfPromotionTextFragment {
            return SelfPromotionTextFragment().apply {
                arguments = bundleOf(
                    ARG_SELF_PROMOTION_CONTENT to content
                )
            }
        }
    }
}
