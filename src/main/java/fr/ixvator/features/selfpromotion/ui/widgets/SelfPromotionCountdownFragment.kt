/*
 * Fragment that shows a countdown from a parcelable passed in its arguments: newInstance stores
 * it, and once the view exists bindContent reads it back, styles and starts the countdown widget,
 * and shows or hides its label.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionCountdownFragmentBinding
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CountdownUIComponent
import fr.ixvator.libraries.standardlibraryextensions.getRemainingTimeInMillis

class SelfPromotionCountdownFragment : Fragment(R.layout.self_promotion_countdown_fragment) {

    private val binding by viewBinding(SelfPromotionCountdownFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    /**
     * Throws IllegalStateException if the fragment was built without newInstance, since the
     * countdown argument is required.
     */
    private fun bindContent() = with(
        requireArguments().getParcelable<CountdownUIComponent>(ARG_COUNTDOWN)
            ?: throw IllegalStateException("$ARG_COUNTDOWN parcelable value is required but not present in the bundle.")
    ) {
        binding.selfPromotionCountdown.setCountdownStyle(style.styleInt)
        // Remaining time is recomputed from endDate on each view creation, so a recreated view
        // resumes from the current value.
        binding.selfPromotionCountdown.start(getRemainingTimeInMillis(endDate))

        binding.selfPromotionCountdownLabel.run {
            // A null label hides the view; text and color are only set when a label exists.
            visibility = if (label == null) View.GONE else View.VISIBLE
            label?.also {
                text = it.text
                setTextColor(it.color)
            }
        }
    }

    companion object {
        private const val ARG_COUNTDOWN = "arg:self_promotion_content_countdown"
        const val TAG = "SelfPromotionCountdownFragment"

        fun newInstance(content: CountdownUIComponent) = SelfPromotionCountdownFragment()
            .apply {
                arguments = bundleOf(
                    ARG_COUNTDOWN to content,
                )
            }
    }
}
