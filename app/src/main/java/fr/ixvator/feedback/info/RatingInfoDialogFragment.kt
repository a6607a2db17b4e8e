/*
 * Shows rating information in a rounded bottom sheet whose legal-mentions text has tappable links
 * and whose close view dismisses it. The view binding exists only between onCreateView and
 * onDestroyView, and the dialog runs its expand extension as soon as it is shown.
 */
package fr.ixvator.feedback.info

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.feedback.databinding.FragmentRatingInfoBinding

internal class RatingInfoDialogFragment : RoundedBottomSheetDialogFragment() {

    private var _binding: FragmentRatingInfoBinding? = null
    private val binding: FragmentRatingInfoBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRatingInfoBinding.inflate(
            inflater,
            container,
            false
        )
        val view = binding.root
        // LinkMovementMethod makes link spans in this text respond to taps; without it the links
        // render but do nothing.
        binding.ratingInfoDialogLegalMentionsTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.ratingInfoDialogCloseView.setOnClickListener { dismiss() }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialog.expand() }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy;
        // reading binding after this point fails in requireNotNull.
        _binding = null
    }
}
